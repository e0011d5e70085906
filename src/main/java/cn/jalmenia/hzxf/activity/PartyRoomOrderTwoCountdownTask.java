/*
 * Each run lowers the activity's countdownSeconds by one and posts the new value to uiHandler,
 * which updates the button.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * 倒计时任务
 * 
 * 
 * */
class PartyRoomOrderTwoCountdownTask extends TimerTask {

	final PartyRoomOrderTwoActivity activity;

	PartyRoomOrderTwoCountdownTask(PartyRoomOrderTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		// The value is decremented before it is sent, so a countdown from 60 first shows 59.
		activity.countdownSeconds--;
		msg.arg1 = activity.countdownSeconds;
		activity.uiHandler.sendMessage(msg);
	}
}
