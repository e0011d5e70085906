/*
 * Handles a click on the camera choice in a dialog of AccecpEvaluateCompleteActivity by closing
 * the dialog and then starting photo capture.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class CameraChoiceClickListener implements View.OnClickListener {
    final AccecpEvaluateCompleteActivity activity;
    final Dialog dialog;

    CameraChoiceClickListener(AccecpEvaluateCompleteActivity acceptEvaluateCompleteActivity, Dialog dialog2) {
        this.activity = acceptEvaluateCompleteActivity;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The path returned by takePhoto is kept in activity.picPath and replaces any earlier
        // value.
        this.activity.picPath = ImagePicker.takePhoto(this.activity, 18, "cameraImage");
    }
}
