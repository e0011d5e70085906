package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class EducationKeyListener implements DialogInterface.OnKeyListener {

    final TalkRecordDetailEducationListener parent;
    final Dialog dialog;

    EducationKeyListener(TalkRecordDetailEducationListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        // Back closes the dialog and is consumed; other keys go on to the dialog.
        return false;
    }
}
