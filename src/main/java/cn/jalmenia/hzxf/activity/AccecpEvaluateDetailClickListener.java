/*
 * Click handler that asks the owning AccecpEvaluateDetailActivity to show its image dialog for
 * picImage4, whichever view was actually clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AccecpEvaluateDetailClickListener implements View.OnClickListener {
    final AccecpEvaluateDetailActivity activity;

    AccecpEvaluateDetailClickListener(AccecpEvaluateDetailActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showImageDialog(activity.picImage4);
    }
}
