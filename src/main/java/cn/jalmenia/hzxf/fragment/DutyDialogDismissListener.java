/*
 * Closes the duty dialog that was given to it at construction when that dialog's OK button is
 * clicked.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.Dialog;
import android.view.View;

class DutyDialogDismissListener implements View.OnClickListener {
    final DutyClickListener parent;
    final Dialog dialog;

    DutyDialogDismissListener(DutyClickListener parent,Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
