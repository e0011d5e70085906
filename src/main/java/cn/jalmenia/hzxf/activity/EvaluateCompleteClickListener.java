/*
 * Stores 1 in AccecpEvaluateCompleteActivity's picIndex before calling showPickDialog. picIndex
 * therefore already holds 1 by the time the dialog is showing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateCompleteClickListener implements View.OnClickListener {

    final AccecpEvaluateCompleteActivity activity;

    EvaluateCompleteClickListener(AccecpEvaluateCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.picIndex = 1;

        activity.showPickDialog();
    }
}
