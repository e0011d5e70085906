/*
 * Copies the date from a YearMonthDayDialog into the activity when that dialog closes, both into
 * the chooseTimeSignInput view and into deadlineDate.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

import cn.jalmenia.hzxf.view.YearMonthDayDialog;

/**
 * 日期选择对话框关闭后，更新View
 */
class DateDismissListener implements DialogInterface.OnDismissListener {

    final ShowDateDialogClickListener clickListener;

    /**
     * Kept because onDismiss only receives the DialogInterface, not the YearMonthDayDialog that
     * has getDateString.
     */
    final YearMonthDayDialog dialog;

    DateDismissListener(ShowDateDialogClickListener clickListener, YearMonthDayDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // onDismiss runs however the dialog is closed, so both values take the dialog's current
        // date string even when the user backs out.
        clickListener.activity.chooseTimeSignInput.setText(dialog.getDateString());

        clickListener.activity.deadlineDate = dialog.getDateString();
    }
}
