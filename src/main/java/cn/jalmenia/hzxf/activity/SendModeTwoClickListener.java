/*
 * On click, calls MyAppealSendActivity's showTimePicker with 2, the counterpart of
 * SendModeOneClickListener's 1.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class SendModeTwoClickListener implements View.OnClickListener {

    final MyAppealSendActivity activity;

    SendModeTwoClickListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePicker(2);
    }
}
