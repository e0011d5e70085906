/*
 * Resets picIndex to 0 before opening the image pick dialog, so code reading it afterwards sees
 * the first index.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class ResetEvaluateClickListener implements View.OnClickListener {
    final AccecpEvaluateCompleteActivity activity;

    ResetEvaluateClickListener(AccecpEvaluateCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.picIndex = 0;
        activity.showPickDialog();
    }
}
