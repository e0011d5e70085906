/*
 * Closes the talk alert when its button is pressed. It dismisses the dialog passed in to the click
 * call.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.DialogInterface;

class TalkDialogCloseListener implements DialogInterface.OnClickListener {
    final TalkResponseCallback parent;

    TalkDialogCloseListener(TalkResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
