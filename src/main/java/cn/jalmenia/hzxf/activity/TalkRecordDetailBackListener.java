/*
 * Click handler that closes TalkRecordDetailActivity by calling finish(); the clicked view is not
 * used.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class TalkRecordDetailBackListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordDetailBackListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
