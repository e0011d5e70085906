/*
 * Updates the verification-code button on this handler's thread, driven by messages from the
 * countdown task. what 0 brings back the retry label in black. what 1 shows the seconds left from
 * arg1; at zero it stops the countdown and makes the button clickable again, in white.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

import cn.jalmenia.hzxf.R;

class PartyRoomOrderCountdownHandler extends Handler {
  final PartyRoomOrderOneActivity activity;

  PartyRoomOrderCountdownHandler(PartyRoomOrderOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    case 0:
      activity.getCodeButton.setText("重新获得验证码");
      activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.black));
      activity.getCodeButton.setClickable(true);
      break;
    case 1: // 计时中
      activity.getCodeButton.setText(msg.arg1 + "秒后重新获取");
      // arg1 reaching 0 is the only point in this handler that ends the countdown.
      if (msg.arg1 == 0) {
        activity.stopCountdown();
        activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.white));
        activity.getCodeButton.setClickable(true);
      }
      break;
    default:
      break;
    }
    super.handleMessage(msg);

  }
}
