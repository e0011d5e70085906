/*
 * Updates the get-code button from countdown messages: a tick shows the seconds left, and reaching
 * zero stops the countdown and makes the button clickable again.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

import cn.jalmenia.hzxf.R;

/**
 * 倒计时消息处理器
 * 
 * 
 * */
class PartyRoomOrderTwoCountdownHandler extends Handler {

	final PartyRoomOrderTwoActivity activity;

	PartyRoomOrderTwoCountdownHandler(PartyRoomOrderTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Case 0 restores the button with black text; case 1 carries the remaining seconds in
		// arg1, posted by PartyRoomOrderTwoCountdownTask.
		switch (msg.what) {
		case 0:
			activity.getCodeButton.setText("重新获得验证码");
			activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.black));
			activity.getCodeButton.setClickable(true);
			break;
		case 1:
			activity.getCodeButton.setText(msg.arg1 + "秒后重新获取");
			if (msg.arg1 == 0) {
				activity.stopCountdown();
				activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.white));
				activity.getCodeButton.setClickable(true);
			}
			break;
		}
		super.handleMessage(msg);
	}
}
