/*
 * Lets the user choose a new avatar image and uploads it. onCreate reads the session id and an
 * optional "pic" URL extra, shows the current avatar or a default image, and wires the commit
 * button. showSelectDialog presents a bottom sheet with camera, gallery and cancel choices, each
 * handled by its own listener class. Picked images return through onActivityResult, which calls
 * saveAvatar, and saveAvatar in turn calls uploadAvatar. picPath and progressDialog have package
 * access, and request 18 relies on picPath having been set before the camera returns.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.ImagePicker;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 更换头像
 */

public class SetHeadActivity extends BaseActivity {
    private String picUrl = "";
    private ImageView headImage;
    private Button commitButton;

    ProgressDialog progressDialog;

    /**
     * Builds a new Dialog on each call. Each of the three listeners receives both this activity
     * and that dialog.
     */
    final void showSelectDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_select_picture, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView camera = (TextView) view.findViewById(R.id.tv_cammer);
        TextView gelley = (TextView) view.findViewById(R.id.tv_gelley);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);

        camera.setOnClickListener(new CameraPickListener(this, dialog));
        gelley.setOnClickListener(new GalleryPickListener(this, dialog));
        cancel.setOnClickListener(new CancelPickListener(this, dialog));

        Window w = dialog.getWindow();
        w.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = w.getAttributes();
        // 设置好坐标类型并设置X,Y坐标，屏幕左上角为原点坐标
        lp.x = 0;
        // 底对齐：y 取屏幕高度
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        // 左右占满屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Absolute path of the chosen image; it stays null until a gallery result or the camera flow
     * sets it.
     */
    String picPath = null;
    /**
     * Path returned by BitmapUtil.saveBitmap for the reduced copy. Null, the literal text "null"
     * and "" are all treated as meaning no file was saved.
     */
    private String avatarPath = "";
    private String sessionId = "";

    /**
     * Loads picPath into a bitmap using the 200 x 200 arguments and shows the picked file in
     * headImage. It then saves the bitmap as avatar.jpg and uploads the saved copy. On IOException
     * the error is logged, a toast is shown and nothing is uploaded.
     */
    private void saveAvatar() {
        try {
            Bitmap avatar = BitmapUtil.loadBitmap(picPath, 200, 200);
            // Picasso shows the original picked file in headImage, not the reduced bitmap that
            // gets uploaded.
            com.squareup.picasso.Picasso.with(this).load(new File(picPath))
                    .into(headImage);

            avatarPath = BitmapUtil.saveBitmap(avatar, "avatar.jpg");
            // The upload goes ahead only when saveBitmap returned a usable path; otherwise the
            // user is told to pick an image first.
            if (avatarPath != null && !avatarPath.equals("null") && avatarPath.length() > 0) {
                uploadAvatar(avatarPath);
            } else {
                ToastUtils.show2(context, "请先选择图片");
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show2(context, "图片处理失败，请重新选择");
        }
    }

    /**
     * Shows a progress dialog, then sends the File object under the key "pic" together with the
     * session id. The reply goes to SetHeadResponseHandler.
     */
    private void uploadAvatar(String filepath) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中...");
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("pic", new File(filepath));
        ApiRequests.getInstance().submitMapCssdj(this, params, sessionId,
                new SetHeadResponseHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 takes the path from the result intent. Request 18 reads nothing from the
        // intent and uses whatever picPath already holds, once the camera returns RESULT_OK. Both
        // upload only when the path is non-empty.
        switch (requestCode) {
            case 17:
                picPath = ImagePicker.getPickedPath(context, requestCode, resultCode, data);

                // When the resolved path is null or empty, nothing is saved or uploaded and the
                // current avatar stays on screen.
                if (!StringUtil.isEmpty(picPath)) {
                    saveAvatar();
                }

                break;
            case 18:
                if (resultCode == RESULT_OK && !StringUtil.isEmpty(picPath)) {
                    saveAvatar();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sethead);
        // This overload is called without a default argument; sessionId keeps whatever it returns
        // and later sends that value with the upload.
        sessionId = PrefsUtil.getValue(this, PrefKeys.prefFileName, "sessionid");
        // An empty "pic" extra skips the network load, so the image defined in the layout stays in
        // place.
        picUrl = getExtraString("pic");
        new TitleBar(this, "设置头像");

        commitButton = (Button) findViewById(R.id.btn_commit);

        headImage = (ImageView) findViewById(R.id.img_head);
        if (!picUrl.equals("")) {
            // R.mipmap.pic_head_default is passed to ImageLoader as the default image for this
            // load.
            ImageLoader.load(this, picUrl, headImage, R.mipmap.pic_head_default);
        }
        commitButton.setOnClickListener(new SetHeadClickListener(this));

    }
}
