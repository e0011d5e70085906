/*
 * Click handler that passes the activity's picImage2 to its showImageDialog method; it keeps no
 * state beyond the activity reference.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateClickListener implements View.OnClickListener {
    final AccecpEvaluateDetailActivity activity;

    AccecpEvaluateClickListener(AccecpEvaluateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImageDialog(activity.picImage2);
    }
}
