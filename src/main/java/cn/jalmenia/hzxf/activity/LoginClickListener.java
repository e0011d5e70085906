/*
 * Login button handler: when validateInput accepts the form it calls login and then shows the
 * progress dialog; otherwise it does nothing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.validateInput()) {
            activity.login();
            activity.progressDialog.show();
        }

    }
}
