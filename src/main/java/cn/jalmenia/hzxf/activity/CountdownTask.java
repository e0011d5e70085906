/*
 * Each run decrements countdownSeconds and posts it to the handler with what 1, so a start of 60
 * first sends 59.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * 倒计时任务
 */
class CountdownTask extends TimerTask {

	final BindingPhoneActivity activity;

	CountdownTask(BindingPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		activity.countdownSeconds--;
		msg.arg1 = activity.countdownSeconds;
		activity.handler.sendMessage(msg);
	}
}
