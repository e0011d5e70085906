/*
 * A service evaluation form. initViews joins the participant ids and names from the extras, sets
 * the title by type, and wires the time picker, five picture slots and the cancel and submit
 * buttons. The picture flow is: showPickDialog offers the choices, onActivityResult receives the
 * picked path in picPath, and addPic shrinks the image, saves a copy, shows it in a slot and
 * records the path in picFiles at selectedIndex. uploadPic sends the single file at uploadIndex.
 * submit sends the collected picUrls with the ids, serviceTime, description and uuid.
 * checkStartTime is the check that serviceTime was chosen.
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 服务评价
 */
public class PartyEvaluateActivity extends BaseActivity {
    private TextView joinPeopleView;
    TextView startTimeView;
    private EditText describeEdit;
    private TextView picLabel;
    private Button cancelButton;
    private Button sureButton;

    private RelativeLayout picLayout1;
    private ImageView picView1;
    private RelativeLayout picLayout2;
    private ImageView picView2;
    private RelativeLayout picLayout3;
    private ImageView picView3;
    private RelativeLayout picLayout4;
    private ImageView picView4;
    private RelativeLayout picLayout5;
    private ImageView picView5;

    /**
     * picPath is the path of the picture in progress: set by onActivityResult, then replaced in
     * addPic by the saved copy. picUrls feeds submit's picUrl keys, and picFiles holds local paths
     * indexed by slot.
     */
    String picPath = null;
    List<String> picUrls = new ArrayList<String>();
    List<String> picFiles = new ArrayList<String>();

    /**
     * joinIds becomes comma-separated, so ids ["a","b"] give "a,b". joinNames is joined with no
     * separator at all.
     */
    private String joinIds = "";
    private String joinNames = "";
    private String uuid;

    private String sessionId = "";
    String serviceTime = "";

    private String type = "";

    private void initViews() {
        joinPeopleView = (TextView) findViewById(R.id.tv_join_people);

        // The names list must have at least as many entries as the ids list, because the loop
        // reads both with the same index i.
        ArrayList<String> joins = getExtraStringList("ids");
        // This local joinNames hides the field of the same name, which is why the field is written
        // through this.joinNames.
        ArrayList<String> joinNames = getExtraStringList("names");
        for (int i = 0; i < joins.size(); i++) {

            if (this.joinIds.equals("")) {
                this.joinIds = joins.get(i);
            } else {
                this.joinIds = this.joinIds + "," + joins.get(i);
            }
            this.joinNames += joinNames.get(i);
            // Each name is added to the view with two leading spaces, so the text ends up as "
            // name1  name2".
            joinPeopleView.setText(joinPeopleView.getText() + "  " + joinNames.get(i));
        }
        
        type = getExtraString("type");
        uuid = getExtraString("uuid");
        sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");
        // Only types "1" and "3" get a title bar. Any other value leaves the screen untitled.
        switch (type) {
            case "1":
                new TitleBar(this, "党员评价");
                break;
            case "3":
                new TitleBar(this, "群众评价");
                break;
        }
        picLabel = (TextView) findViewById(R.id.tv_pic);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        describeEdit = (EditText) findViewById(R.id.et_describe);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        sureButton = (Button) findViewById(R.id.btn_sure);

        //点击选择时间
        startTimeView.setOnClickListener(new EvaluateMenuClickListener(this));

        picLayout1 = (RelativeLayout) findViewById(R.id.rl_send_pic_1);
        picView1 = (ImageView) findViewById(R.id.img_send_pic_1);
        picLayout2 = (RelativeLayout) findViewById(R.id.rl_send_pic_2);
        picView2 = (ImageView) findViewById(R.id.img_send_pic_2);
        picLayout3 = (RelativeLayout) findViewById(R.id.rl_send_pic_3);
        picView3 = (ImageView) findViewById(R.id.img_send_pic_3);
        picLayout4 = (RelativeLayout) findViewById(R.id.rl_send_pic_4);
        picView4 = (ImageView) findViewById(R.id.img_send_pic_4);
        picLayout5 = (RelativeLayout) findViewById(R.id.rl_send_pic_5);
        picView5 = (ImageView) findViewById(R.id.img_send_pic_5);
        // Each of the five slots gets its own listener class.
        picLayout1.setOnClickListener(new EvaluateFilterAllListener(this));
        picLayout2.setOnClickListener(new EvaluateFilterOneListener(this));
        picLayout3.setOnClickListener(new EvaluateFilterTwoListener(this));
        picLayout4.setOnClickListener(new EvaluateFilterThreeListener(this));
        picLayout5.setOnClickListener(new EvaluateFilterFourListener(this));

        cancelButton.setOnClickListener(new EvaluateCloseClickListener(this));
        sureButton.setOnClickListener(new EvaluateSubmitClickListener(this));
    }

    /**
     * selectedIndex is the slot being filled. In addPic it is compared with picFiles.size(): below
     * the size means replace that slot, otherwise append a new one.
     */
    int selectedIndex = -1; //选择的图片

    /**
     * Builds a fresh bottom-sheet dialog on every call. Each of its three options gets the dialog
     * instance.
     */
    final void showPickDialog() {// 动态加载布局
        View rootView = getLayoutInflater().inflate(R.layout.dialog_select_picture, null);
        // 对话框
        final Dialog datePickerDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        datePickerDialog.setContentView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView confirmView = (TextView) rootView.findViewById(R.id.tv_cammer);
        TextView cancalView = (TextView) rootView.findViewById(R.id.tv_gelley);
        TextView cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);

        confirmView.setOnClickListener(new EvaluateCameraClickListener(this, datePickerDialog));
        cancalView.setOnClickListener(new DialogConfirmClickListener(this, datePickerDialog));
        cancelView.setOnClickListener(new DialogCancelClickListener(this, datePickerDialog));

        Window dialogWindow = datePickerDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Setting y to the display height moves the window to the bottom edge, and the menu
        // animation plays from there.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Pushes the edited layout attributes to the dialog's window before it is shown.
        datePickerDialog.onWindowAttributesChanged(lp);
        datePickerDialog.setCanceledOnTouchOutside(true);
        datePickerDialog.show();
    }

    private void addPic() {
        try {
            // The image is decoded at a sample size fitted to about 400 by 400. It is saved as a
            // new file named after the current time in milliseconds.
            Bitmap bitmap = BitmapUtil.decodeSampledBitmap(picPath, 400, 400);
            // The saved copy is named after the current time in milliseconds. Its
            // path then replaces the source path.
            picPath = BitmapUtil.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
            // Replacing a slot: with two files and selectedIndex 1, 2 > 1, so view 2 shows the new
            // bitmap and picFiles[1] is overwritten further down.
            if (picFiles.size() > selectedIndex) {
                switch (selectedIndex) {
                    case 0:
                        picView1.setImageBitmap(bitmap);
                        break;
                    case 1:
                        picView2.setImageBitmap(bitmap);
                        break;
                    case 2:
                        picView3.setImageBitmap(bitmap);
                        break;
                    case 3:
                        picView4.setImageBitmap(bitmap);
                        break;
                    case 4:
                        picView5.setImageBitmap(bitmap);
                        break;
                }
            } else {
                // Appending: the new picture fills the next slot and the slot after it becomes
                // visible as the next add target. For example, size 2 shows slots 1 to 4 and puts
                // the bitmap in view 3. Size 4 fills view 5 and hides the label because no slot is
                // left. A size outside 0 to 4 changes no view, but the path is still appended
                // below.
                switch (picFiles.size()) {
                    case 0:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.GONE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        picView1.setImageBitmap(bitmap);

                        break;
                    case 1:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        picView2.setImageBitmap(bitmap);
                        break;
                    case 2:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.GONE);
                        picView3.setImageBitmap(bitmap);
                        break;
                    case 3:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.VISIBLE);
                        picView4.setImageBitmap(bitmap);
                        break;
                    case 4:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.VISIBLE);
                        picView5.setImageBitmap(bitmap);
                        picLabel.setVisibility(View.GONE);
                        break;
                }
            }

            // Repeats the test from above. picFiles is not changed in between, so the views and
            // the list take the same branch.
            if (picFiles.size() > selectedIndex) {
                picFiles.set(selectedIndex, picPath);
            } else {
                picFiles.add(picPath);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * serviceTime starts empty and nothing in this class sets it, so this check fails until a
     * listener fills it in.
     */
    final boolean checkStartTime() {
        boolean checkPass = true;
        if (StringUtil.isEmpty(serviceTime)) {
            ToastUtils.show2(context, "请选择开始时间");
            checkPass = false;
        }
        return checkPass;
    }

    /**
     * uploadIndex is the picFiles index of the file uploadPic sends. It starts at 0 and is not
     * moved forward in this class.
     */
    int uploadIndex = 0;

    //创建评价
    final void submit() {
        showProgressDialog("评价中...");
        Map<String, Object> params = new HashMap<String, Object>();
        // The first URL goes under "picUrl" and later ones get their 1-based number, so three URLs
        // give picUrl, picUrl2 and picUrl3.
        if (picUrls != null && picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                if (i == 0) {
                    params.put("picUrl", picUrls.get(i));
                } else {
                    params.put("picUrl" + (i + 1), picUrls.get(i));
                }
            }
        }
        params.put("ids", joinIds);
        params.put("fuwuTime", serviceTime);
        params.put("description", describeEdit.getText().toString());
        // The uuid is sent twice: once in params and once as its own argument to submitEvaluation.
        params.put("uuid", uuid);
        ApiRequests.getInstance().submitEvaluation(this, sessionId, uuid, params, new EvaluateSubmitCallback(this));
    }


    //上传图片
    final void uploadPic() {
        showProgressDialog("上传图片中...");
        Map<String, Object> params = new HashMap<String, Object>();
        // With no files, the upload is still sent with empty params. uploadIndex must be below
        // picFiles.size(), or get throws IndexOutOfBoundsException.
        if (picFiles != null && picFiles.size() > 0) {
            params.put("pic", new File(picFiles.get(uploadIndex)));
        }
        ApiRequests.getInstance().submitCssdj6(this, sessionId, params, new EvaluateImageUploadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 17 the path comes from ImagePicker, which receives resultCode itself. For code
        // 18 picPath must already hold a path, and the result must be RESULT_OK.
        switch (requestCode) {
            case 17:
                picPath = ImagePicker.getImagePath(context, requestCode, resultCode, data);
                //如果路径为空
                if (!StringUtil.isEmpty(picPath)) {
                    addPic();
                }
                break;
            case 18:
                if (resultCode == RESULT_OK && !StringUtil.isEmpty(picPath)) {
                    addPic();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls look in it.
        setContentView(R.layout.activity_party_evaluate);
        initViews();
    }
}
