/*
 * Sets PartyEvaluateActivity.selectedIndex to 3 and then calls showPickDialog, so the index is
 * already written when showPickDialog runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateFilterThreeListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateFilterThreeListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = 3;
        activity.showPickDialog();
    }

}
