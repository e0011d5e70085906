/*
 * Camera choice in SetHeadActivity's picker dialog: it closes the dialog first, then calls
 * ImagePicker.openCamera and keeps the return value in activity.picPath, replacing any earlier
 * path.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class CameraPickListener implements View.OnClickListener {

    final SetHeadActivity activity;
    final Dialog dialog;

    CameraPickListener(SetHeadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.picPath = ImagePicker.openCamera(activity, 18, "cameraImage");
    }
}
