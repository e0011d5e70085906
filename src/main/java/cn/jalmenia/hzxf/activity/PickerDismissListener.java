/*
 * Copies the date string from TalkRecordPickerListener's YearMonthDayDialog into the activity's
 * timeEdit each time that dialog is dismissed, whatever closed it.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class PickerDismissListener implements DialogInterface.OnDismissListener {

    final TalkRecordPickerListener parent;

    PickerDismissListener(TalkRecordPickerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        parent.activity.timeEdit.setText(parent.dialog.getDateString());
    }
}
