/*
 * Asks for a verification code. Once validatePhone passes, it shows a new progress dialog and
 * sends the activity's phone with "1" to sendVerifyCode. PartyRoomOrderVerifyCodeCallback gets the
 * reply.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;

class PartyRoomOrderFetchCodeClickListener implements View.OnClickListener {
  final PartyRoomOrderOneActivity activity;

  PartyRoomOrderFetchCodeClickListener(PartyRoomOrderOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramAnonymousView) {
    if (activity.validatePhone()) {
      // Each valid click creates a fresh ProgressDialog and stores it in waitDialog.
      activity.waitDialog = new ProgressDialog(activity);
      activity.waitDialog.setMessage("正在获取...");
      activity.waitDialog.show();
      ApiRequests.getInstance().sendVerifyCode(activity,
          activity.phone, "1", new PartyRoomOrderVerifyCodeCallback(activity));
    }
  }
}
