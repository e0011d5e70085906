/*
 * Each timer run lowers the activity's countdownSeconds by one and posts the new value to
 * uiHandler as a what-1 message, so the button changes happen off the timer thread.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Message;

import java.util.TimerTask;

class PartyRoomOrderCountdownTask extends TimerTask {
  final PartyRoomOrderOneActivity activity;

  PartyRoomOrderCountdownTask(PartyRoomOrderOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Message message = new Message();
    message.what = 1;
    // Example: countdownSeconds 60 becomes 59, and arg1 carries 59.
    activity.countdownSeconds--;
    message.arg1 = activity.countdownSeconds;
    activity.uiHandler.sendMessage(message);
  }
}
