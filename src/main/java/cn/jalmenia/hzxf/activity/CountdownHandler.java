/*
 * Drives MassAppealActivity's get-code button from messages. what 0 resets the button to clickable
 * black text that offers to get the code again. what 1 shows the seconds left from arg1; once arg1
 * reaches 0, it stops the countdown and makes the button clickable again with white text.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

import cn.jalmenia.hzxf.R;

class CountdownHandler extends Handler {
    final MassAppealActivity activity;

    CountdownHandler(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.getCodeButton.setText("重新获得验证码");
                this.activity.getCodeButton.setTextColor(this.activity.getResources().getColor(R.color.black));
                this.activity.getCodeButton.setClickable(true);
                break;
            case 1:
                // For example arg1 = 5 shows "5秒后重新获取". Any other what value changes nothing
                // before super is called.
                int difSeconds = msg.arg1;
                this.activity.getCodeButton.setText(difSeconds + "秒后重新获取");
                if (difSeconds == 0) {
                    this.activity.stopCountdown();
                    this.activity.getCodeButton.setTextColor(this.activity.getResources().getColor(R.color.white));
                    this.activity.getCodeButton.setClickable(true);
                    break;
                }
                break;
        }
        super.handleMessage(msg);
    }
}
