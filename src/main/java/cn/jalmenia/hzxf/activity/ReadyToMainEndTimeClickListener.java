/*
 * Handles a click on the end-time control by calling showTimeDialog with 2, where the start-time
 * listener passes 1.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class ReadyToMainEndTimeClickListener implements View.OnClickListener {
    final ReadyToMainActivity activity;

    ReadyToMainEndTimeClickListener(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimeDialog(2);
    }

}
