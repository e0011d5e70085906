/*
 * On click, calls MyAppealSendActivity's showTimePicker with 1. SendModeTwoClickListener passes 2.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class SendModeOneClickListener implements View.OnClickListener {

    final MyAppealSendActivity activity;

    SendModeOneClickListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePicker(1);
    }
}
