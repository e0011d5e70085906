/*
 * Closes the image-source dialog and starts camera capture for the evaluation screen.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

/**
 * 选择拍照后
 */

class CameraDialogClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;
    final Dialog dialog;

    CameraDialogClickListener(final PeopleEvaluateActivity activity,
                              final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Request code 18 differs from the 17 used for gallery picking, and the path this returns
        // is kept in the activity's picPath.
        activity.picPath = ImagePicker.takePhoto(activity,
                18, "cameraImage");
    }
}
