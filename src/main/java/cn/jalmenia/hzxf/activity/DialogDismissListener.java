/*
 * When a YearMonthDayDialog closes, copies its date string into the activity's startTimeView text
 * and serviceTime field, reaching the activity through the EvaluateMenuClickListener that created
 * this listener.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.view.YearMonthDayDialog;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final EvaluateMenuClickListener owner;
    final YearMonthDayDialog dialog;

    DialogDismissListener(EvaluateMenuClickListener owner, YearMonthDayDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The field this.dialog is used because the parameter named dialog is only a
        // DialogInterface; this runs on every dismissal, however the dialog was closed.
        owner.activity.startTimeView.setText(this.dialog.getDateString());
        owner.activity.serviceTime = this.dialog.getDateString();
    }
}
