/*
 * Cancel button of the service form's photo dialog. It only dismisses the given dialog, and no
 * activity state changes.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

class ServiceFillCancelListener implements View.OnClickListener {
    final ServiceFillInformationActivity activity;
    final Dialog dialog;

    ServiceFillCancelListener(ServiceFillInformationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
