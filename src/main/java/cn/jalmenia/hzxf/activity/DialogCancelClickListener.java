/*
 * Cancel handler for a dialog paired with a PartyEvaluateActivity; it only dismisses that dialog
 * and leaves the activity untouched.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;
    final Dialog dialog ;

    DialogCancelClickListener(PartyEvaluateActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
