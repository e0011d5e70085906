package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateBackListener implements View.OnClickListener {

    final AccecpEvaluateDetailActivity activity;

    AccecpEvaluateBackListener(AccecpEvaluateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back here runs submitCommit with the submit button instead of finishing.
        activity.submitCommit(activity.submitButton);
    }
}
