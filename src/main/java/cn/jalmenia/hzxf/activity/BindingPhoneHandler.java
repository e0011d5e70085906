/*
 * Drives the get-code button from countdown messages posted by CountdownTask, keeping it disabled
 * while seconds remain.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 倒计时消息处理器: 0 resets the code button, 1 shows the seconds left.
 */
class BindingPhoneHandler extends Handler {

	final BindingPhoneActivity activity;

	BindingPhoneHandler(BindingPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.getCodeView.setText("获取验证码");
			activity.getCodeView.setEnabled(true);
			break;
		case 1:
			activity.getCodeView.setText(msg.arg1 + "s");
			activity.getCodeView.setEnabled(false);
			// At 0 the button still reads "0s" and stays disabled until resetCountdown acts.
			if (msg.arg1 == 0) {
				activity.resetCountdown();
			}
			break;
		}
		super.handleMessage(msg);
	}
}
