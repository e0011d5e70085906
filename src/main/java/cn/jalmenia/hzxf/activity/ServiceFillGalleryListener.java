/*
 * Gallery button of the service form's photo dialog. It dismisses the dialog, then opens the
 * gallery through ImagePicker with 17 and stores no path.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class ServiceFillGalleryListener implements View.OnClickListener {
    final ServiceFillInformationActivity activity;
    final Dialog dialog;

    ServiceFillGalleryListener(ServiceFillInformationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImagePicker.openGallery(activity, 17);
    }
}
