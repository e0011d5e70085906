/*
 * Sets PartyEvaluateActivity.selectedIndex to 4 and then calls showPickDialog, so the index is
 * already written when showPickDialog runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateFilterFourListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateFilterFourListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = 4;
        activity.showPickDialog();
    }

}
