/*
 * Does the same step as CountdownTask for MassAppealActivity: each run decrements countdownSeconds
 * and posts the new value in arg1, with what 1, to countdownHandler.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Message;

import java.util.TimerTask;

class MassAppealCountdownTask extends TimerTask {
    final MassAppealActivity activity;

    MassAppealCountdownTask(MassAppealActivity this0) {
        this.activity = this0;
    }

    public void run() {
        Message msg = new Message();
        msg.what = 1;
        MassAppealActivity massAppealActivity = this.activity;
        massAppealActivity.countdownSeconds--;
        msg.arg1 = this.activity.countdownSeconds;
        this.activity.countdownHandler.sendMessage(msg);
    }
}
