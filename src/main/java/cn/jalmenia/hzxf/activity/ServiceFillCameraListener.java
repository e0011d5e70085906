/*
 * Camera button of the service form's photo dialog. It dismisses the dialog, calls
 * ImagePicker.openCamera with 18 and keeps the returned path in the activity's photoPath.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class ServiceFillCameraListener implements View.OnClickListener {
    final ServiceFillInformationActivity activity;
    final Dialog dialog;

    ServiceFillCameraListener(ServiceFillInformationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.photoPath = ImagePicker.openCamera(activity, 18, "cameraImage");
    }
}
