/*
 * Click listener for the evaluation screen that sets picIndex to 2 first, so the value is already
 * in place when showPickDialog runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateClickListener implements View.OnClickListener {
    final AccecpEvaluateCompleteActivity activity;

    EvaluateClickListener(AccecpEvaluateCompleteActivity accecpEvaluateCompleteActivity) {
        this.activity = accecpEvaluateCompleteActivity;
    }

    public void onClick(View view) {
        this.activity.picIndex = 2;
        this.activity.showPickDialog();
    }
}
