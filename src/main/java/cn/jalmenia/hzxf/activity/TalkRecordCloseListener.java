/*
 * Closes TalkRecordDetailActivity with finish, without saving or checking any of its form fields.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class TalkRecordCloseListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordCloseListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
