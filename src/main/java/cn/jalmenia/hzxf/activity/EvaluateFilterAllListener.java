/*
 * Sets PartyEvaluateActivity.selectedIndex to 0 and then calls showPickDialog, so the index is
 * already written when showPickDialog runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateFilterAllListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateFilterAllListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = 0;
        activity.showPickDialog();
    }

}
