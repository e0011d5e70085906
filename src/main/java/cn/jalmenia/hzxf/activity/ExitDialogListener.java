package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

/**
 * Closes the dialog first, then finishes the activity held by the owning SignInLocationCallback.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

    final SignInLocationCallback owner;

    ExitDialogListener(SignInLocationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
