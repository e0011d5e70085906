/*
 * Click handler that calls finish() on TalkRecordDetailActivity, ignoring the clicked view.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class TalkRecordDetailFinishListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordDetailFinishListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
