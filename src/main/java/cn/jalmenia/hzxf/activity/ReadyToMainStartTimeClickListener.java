/*
 * Handles a click on the start-time control by calling showTimeDialog with 1, where the end-time
 * listener passes 2.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class ReadyToMainStartTimeClickListener implements View.OnClickListener {
    final ReadyToMainActivity activity;

    ReadyToMainStartTimeClickListener(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimeDialog(1);
    }

}
