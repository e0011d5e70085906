package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class TalkRecordDetailSecondDismissListener implements DialogInterface.OnDismissListener {

    final TalkRecordDetailSecondDialogListener listener;
    TalkRecordDetailSecondDismissListener(TalkRecordDetailSecondDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires on any dismissal, so timeEdit3 always takes the second dialog's current date
        // string.
        listener.activity.timeEdit3.setText(listener.activity.secondDialog.getDateString());
    }
}
