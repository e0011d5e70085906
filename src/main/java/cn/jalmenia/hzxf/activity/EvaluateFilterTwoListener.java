/*
 * Sets PartyEvaluateActivity.selectedIndex to 2 and then calls showPickDialog, so the index is
 * already written when showPickDialog runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateFilterTwoListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateFilterTwoListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = 2;
        activity.showPickDialog();
    }

}
