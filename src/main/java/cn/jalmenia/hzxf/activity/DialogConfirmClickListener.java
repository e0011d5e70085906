/*
 * Confirm handler for a dialog paired with PartyEvaluateActivity: it dismisses the dialog, then
 * opens ImagePicker.pickImage with request code 17, which differs from the 18 the camera listener
 * uses.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

import cn.jalmenia.hzxf.util.ImagePicker;

class DialogConfirmClickListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;
    final Dialog dialog ;

    DialogConfirmClickListener(PartyEvaluateActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImagePicker.pickImage(activity, 17);
    }
}
