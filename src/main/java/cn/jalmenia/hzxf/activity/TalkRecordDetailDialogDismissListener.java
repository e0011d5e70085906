package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class TalkRecordDetailDialogDismissListener implements DialogInterface.OnDismissListener {

    final TalkRecordDetailDialogListener listener;
    TalkRecordDetailDialogDismissListener(TalkRecordDetailDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including cancel, so timeEdit2 always takes the dialog's current
        // date string.
        listener.activity.timeEdit2.setText(listener.activity.dialog.getDateString());
    }
}
