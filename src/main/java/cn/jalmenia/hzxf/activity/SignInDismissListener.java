/*
 * Button handler for the out-of-range sign-in alert. Clicking it only dismisses that alert.
 */
package cn.jalmenia.hzxf.activity;

import android.content.DialogInterface;

class SignInDismissListener implements DialogInterface.OnClickListener {
    final SignInLocationCallback owner;

    SignInDismissListener(SignInLocationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
