/*
 * Closes the version alert when its confirm button is pressed. It dismisses the dialog passed in
 * to the click call.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.DialogInterface;

class VersionDialogCloseListener implements DialogInterface.OnClickListener {
    final VersionClickListener parent;

    VersionDialogCloseListener(VersionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
