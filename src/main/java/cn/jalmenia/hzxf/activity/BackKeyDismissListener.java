/*
 * Dialog key listener that dismisses the dialog when the back key arrives and consumes that event;
 * every other key returns false so the dialog's normal key handling still runs.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 返回键关闭对话框
 * 
 *
 */
class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    final PartyRoomOrderSexClickListener owner;
    
    BackKeyDismissListener(PartyRoomOrderSexClickListener owner) {
        this.owner= owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
