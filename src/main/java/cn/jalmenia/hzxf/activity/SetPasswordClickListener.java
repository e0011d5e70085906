/*
 * Runs SetPasswordActivity.submitPassword only when validateInput returns true; otherwise the
 * click does nothing here.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class SetPasswordClickListener implements View.OnClickListener {

    final SetPasswordActivity activity;

    SetPasswordClickListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            activity.submitPassword();
        }
    }
}
