/*
 * Collects a service evaluation for the record whose uuid arrives in the launching intent, and
 * sends it with the session id stored in preferences. Up to five pictures are picked through a
 * bottom dialog, compressed and saved to files in showPicture, and their local paths are kept in
 * picUrls in slot order. uploadPicture sends one of those files per call. validateInput must run
 * before submitEvaluate, because point and detail, which the request reads, are filled there. Each
 * listener gets this activity and calls back into its package-private methods.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.ImagePicker;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.CheckSwitchButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价
 *
 */
public class AccecpEvaluateCompleteActivity extends BaseActivity {

    private CheckSwitchButton checkSwitch;
    private RatingBar ratingBar;
    private EditText describeEdit;
    private Button cancelButton;
    private Button sureButton;
    RelativeLayout ratingLayout;
    //图片
    private TextView picHintText;
    private RelativeLayout picLayout1;
    private ImageView picImage1;
    private RelativeLayout picLayout2;
    private ImageView picImage2;
    private RelativeLayout picLayout3;
    private ImageView picImage3;
    private RelativeLayout picLayout4;
    private ImageView picImage4;
    private RelativeLayout picLayout5;
    private ImageView picImage5;

    /**
     * Path of the picture just picked; showPicture replaces it with the path of the compressed
     * copy before storing it.
     */
    String picPath = null;
    /**
     * Values that submitEvaluate sends as picUrl, picUrl2 and so on; their order decides which key
     * each value gets.
     */
    List<String> picPaths = new ArrayList<>();
    /**
     * Local paths of the compressed pictures, with index i backing slot i+1. Its size is the
     * number of filled slots, and showPicture appends to it or overwrites it by picIndex.
     */
    List<String> picUrls = new ArrayList<>();
    /**
     * Compared with "1" in validateInput, where it makes a star rating required; while it holds
     * any other value, a zero rating passes.
     */
    String status = "";
    private int point = 0;
    private String detail = "";
    private String sessionId = "";
    private String uuid = "";
    /**
     * Slot the next picked picture goes to, and -1 until set. A value equal to or above
     * picUrls.size() appends a new picture; a lower one replaces the picture in that slot.
     */
    int picIndex = -1;//选择图片的索引
    /**
     * Index of the picUrls entry that uploadPicture sends; it starts at the first entry.
     */
    int uploadIndex = 0;//当前上传图片的索引

    /**
     * Reads the uuid extra and the session id once, then binds views and listeners.
     * setChecked(true) comes after the check listener is set, so that listener is in place for the
     * initial checked state.
     */
    private void initViews() {
        new TitleBar(AccecpEvaluateCompleteActivity.this, "服务评价");
        uuid = getExtraString("uuid");
        sessionId = PrefsUtil.getString(this,
                PrefKeys.prefFileName, "sessionid", "");
        ratingLayout = (RelativeLayout) findViewById(R.id.rl_rating);
        checkSwitch = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        describeEdit = (EditText) findViewById(R.id.et_describe);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        sureButton = (Button) findViewById(R.id.btn_sure);
        //切换
        checkSwitch.setOnCheckedChangeListener(new AccecpEvaluateCompleteCheckListener(AccecpEvaluateCompleteActivity.this));
        //图片
        picHintText = (TextView) findViewById(R.id.tv_pic);
        picLayout1 = (RelativeLayout) findViewById(R.id.rl_send_pic_1);
        picImage1 = (ImageView) findViewById(R.id.img_send_pic_1);

        picLayout2 = (RelativeLayout) findViewById(R.id.rl_send_pic_2);
        picImage2 = (ImageView) findViewById(R.id.img_send_pic_2);

        picLayout3 = (RelativeLayout) findViewById(R.id.rl_send_pic_3);
        picImage3 = (ImageView) findViewById(R.id.img_send_pic_3);

        picLayout4 = (RelativeLayout) findViewById(R.id.rl_send_pic_4);
        picImage4 = (ImageView) findViewById(R.id.img_send_pic_4);

        picLayout5 = (RelativeLayout) findViewById(R.id.rl_send_pic_5);
        picImage5 = (ImageView) findViewById(R.id.img_send_pic_5);

        picLayout1.setOnClickListener(new ResetEvaluateClickListener(AccecpEvaluateCompleteActivity.this));
        picLayout2.setOnClickListener(new EvaluateCompleteClickListener(AccecpEvaluateCompleteActivity.this));
        picLayout3.setOnClickListener(new EvaluateClickListener(AccecpEvaluateCompleteActivity.this));
        picLayout4.setOnClickListener(new AccecpEvaluateCompleteClickListener(AccecpEvaluateCompleteActivity.this));
        picLayout5.setOnClickListener(new AccecpEvaluatePicFiveClickListener(AccecpEvaluateCompleteActivity.this));
        checkSwitch.setChecked(true);
        sureButton.setOnClickListener(new AcceptEvaluateSubmitListener(AccecpEvaluateCompleteActivity.this));
        cancelButton.setOnClickListener(new AccecpEvaluateCompleteCloseListener(AccecpEvaluateCompleteActivity.this));
    }

    //提交
    final void submitEvaluate() {
        // Builds the evaluation fields; point is sent as text, e.g. a rating of 4 becomes "4".
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("evaluationStatus", status);
        params.put("evaluationPoint", point + "");
        params.put("evaluationDetail", detail);
        // The first value goes under picUrl and later ones under picUrl plus their one-based
        // position, e.g. three entries give picUrl, picUrl2, picUrl3. An empty list sends no
        // picture key.
        if (picPaths != null && picPaths.size() > 0) {
            for (int i = 0; i < picPaths.size(); i++) {
                if (i == 0)
                    params.put("picUrl", picPaths.get(i));
                else
                    params.put("picUrl" + (i + 1), picPaths.get(i));
            }
        }
        // EvaluateCompleteCallback, which receives this activity, handles the response.
        ApiRequests.getInstance().submitUuid(this, sessionId, uuid, params, new EvaluateCompleteCallback(AccecpEvaluateCompleteActivity.this));
    }

    //验证输入内容
    final boolean validateInput() {
        boolean ret = false;
        // Truncates the rating, e.g. 3.5 stars becomes 3, so any rating under one star counts as
        // none.
        point = Float.valueOf(ratingBar.getRating()).intValue();
        detail = describeEdit.getText().toString().trim();
        // The checks stop at the first failure and show only that toast. The description is
        // required whatever the status, and it is trimmed first, so blank text fails too.
        if (point == 0&&status.equals("1")) {
            ToastUtils.show(this, "请选择星级");
        } else if (detail.equals("")) {
            ToastUtils.show(AccecpEvaluateCompleteActivity.this, "请输入描述");
        } else {
            ret = true;
        }
        return ret;
    }

    //选择项的提示框
    final void showPickDialog() {
        // A new dialog is inflated on each call rather than kept.
        View view = getLayoutInflater().inflate(R.layout.dialog_select_picture, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cammerText = (TextView) view
                .findViewById(R.id.tv_cammer);
        TextView gelleyText = (TextView) view
                .findViewById(R.id.tv_gelley);
        TextView cancelText = (TextView) view
                .findViewById(R.id.tv_cancel);
        //拍照
        cammerText.setOnClickListener(new CameraChoiceClickListener(AccecpEvaluateCompleteActivity.this, dialog));
        //相册
        gelleyText.setOnClickListener(new AccecpEvaluateDialogListener(AccecpEvaluateCompleteActivity.this, dialog));
        //取消
        cancelText.setOnClickListener(new DismissClickListener(AccecpEvaluateCompleteActivity.this, dialog));

        // Sets the slide animation and full width. The y offset equals the display height, which
        // moves the window toward the bottom. onWindowAttributesChanged applies the changed
        // attributes.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //压缩并显示图片
    private void showPicture() {
        try {
            // Decodes the picked file with 400 by 400 passed as size bounds, then saves the bitmap
            // under a millisecond timestamp name. picPath now points at the saved copy, and that
            // copy is what picUrls records.
            Bitmap bitmap = BitmapUtil.decodeBitmap(picPath, 400, 400);
            picPath = BitmapUtil.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");

            // Appending case: the switch uses how many pictures exist, not picIndex. It puts the
            // new picture in the next slot and reveals one more empty slot for adding. E.g. with
            // two pictures, slots 1 to 4 show and the bitmap goes to slot 3. At four pictures the
            // fifth slot is filled, nothing more is revealed and the hint is hidden.
            if (picUrls.size() <= picIndex) {
                switch (picUrls.size()) {
                    case 0://显示第一张
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.GONE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        picImage1.setImageBitmap(bitmap);
                        break;
                    case 1://显示第二张
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        picImage2.setImageBitmap(bitmap);
                        break;
                    case 2://显示第三张
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.GONE);
                        picImage3.setImageBitmap(bitmap);
                        break;
                    case 3://显示第四张
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.VISIBLE);
                        picImage4.setImageBitmap(bitmap);
                        break;
                    case 4://显示第5张
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.VISIBLE);
                        picImage5.setImageBitmap(bitmap);
                        picHintText.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Replacing case: only the image in slot picIndex+1 changes, and slot visibility
                // stays as it was.
                switch (picIndex) {
                    case 0://重新设置第一张
                        picImage1.setImageBitmap(bitmap);
                        break;
                    case 1://重新设置第二张
                        picImage2.setImageBitmap(bitmap);
                        break;
                    case 2://重新设置第三张
                        picImage3.setImageBitmap(bitmap);
                        break;
                    case 3://重新设置第四张
                        picImage4.setImageBitmap(bitmap);
                        break;
                    case 4://重新设置第5张
                        picImage5.setImageBitmap(bitmap);
                        break;
                }
            }

            // Keeps picUrls in step with the slots by overwriting at picIndex or appending at the
            // end. On an IOException neither the slots nor picUrls change.
            if (picUrls.size() > picIndex) {
                picUrls.set(picIndex, picPath);
            } else {
                picUrls.add(picPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void uploadPicture() {
        // Sends the picUrls entry at uploadIndex under the key pic. With no pictures the map is
        // empty and the request is still sent. AccecpImageUploadCallback handles the response.
        showProgressDialog("上传图片中...");
        Map<String, Object> picsMap = new HashMap<String, Object>();
        if (picUrls != null && picUrls.size() > 0) {
            picsMap.put("pic", new File(picUrls.get(uploadIndex)));
        }
        ApiRequests.getInstance().submitCssdj6(AccecpEvaluateCompleteActivity.this, sessionId, picsMap, new AccecpImageUploadCallback(AccecpEvaluateCompleteActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 17, ImagePicker resolves the path from the result. For 18, picPath must
        // already hold a path set before the result arrives, and only RESULT_OK accepts it. An
        // empty path shows nothing.
        switch (requestCode) {
            case 17:
                picPath = ImagePicker.getResultPath(context, requestCode, resultCode, data);
                if (!StringUtil.isEmpty(picPath)) {
                    showPicture();
                }
                break;
            case 18:
                if (resultCode == RESULT_OK && !StringUtil.isEmpty(picPath)) {
                    showPicture();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, which looks up its views.
        setContentView(R.layout.activity_accecp_evaluate_cmplete);
        initViews();
    }
}
