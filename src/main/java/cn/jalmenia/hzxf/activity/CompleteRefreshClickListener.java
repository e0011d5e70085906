/*
 * Forwards a click to the activity's submit method, so the request logic stays in
 * PeopleAppealCompleteActivity and not in the listener.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 点击后执行提交
 */

class CompleteRefreshClickListener implements View.OnClickListener {
    final PeopleAppealCompleteActivity activity;

    CompleteRefreshClickListener(final PeopleAppealCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
