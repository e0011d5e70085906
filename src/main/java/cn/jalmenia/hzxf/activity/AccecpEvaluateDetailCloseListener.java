/*
 * Closes the evaluation detail screen: a click on the view it is attached to calls finish on the
 * held AccecpEvaluateDetailActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateDetailCloseListener implements View.OnClickListener {
    final AccecpEvaluateDetailActivity activity;

    AccecpEvaluateDetailCloseListener(AccecpEvaluateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
