/*
 * Camera option handler: it dismisses the dialog, then calls ImagePicker.takePhoto with request
 * code 18 and the name cameraImage, and stores the returned path in the activity's picPath.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class EvaluateCameraClickListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;
    final Dialog dialog;

    EvaluateCameraClickListener(PartyEvaluateActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.picPath = ImagePicker.takePhoto(activity, 18,
                "cameraImage");
    }
}
