/*
 * Camera button of the reply screen's photo dialog. It closes that dialog, then calls
 * ImagePicker.openCamera with 18 and stores the returned path in the activity's imagePath.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class ReplyForumCameraListener implements View.OnClickListener {
    final ReplyForumActivity activity;
    final Dialog dialog;

    ReplyForumCameraListener(ReplyForumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // 18 sets this request apart from the gallery listener's 17.
        activity.imagePath = ImagePicker.openCamera(activity, 18, "cameraImage");
    }
}
