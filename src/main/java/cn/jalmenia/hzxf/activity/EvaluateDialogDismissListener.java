/*
 * Copies the picker's date string into the start-time view and into the activity's
 * serviceBeginDate when the dialog is dismissed. It runs on every dismissal, so closing the dialog
 * in any way still writes its current date.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.view.YearMonthDayDialog;

/**
 * 年月日选择框关闭后，显示并保存所选日期
 */

class EvaluateDialogDismissListener implements DialogInterface.OnDismissListener {
    final EvaluateDialogClickListener parent;
    final YearMonthDayDialog dialog;

    EvaluateDialogDismissListener(final EvaluateDialogClickListener parent,
                                  final YearMonthDayDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        parent.activity.startTimeView.setText(dialog.getDateString());
        parent.activity.serviceBeginDate = dialog.getDateString();
    }
}
