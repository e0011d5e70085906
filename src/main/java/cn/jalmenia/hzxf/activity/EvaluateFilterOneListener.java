/*
 * Sets PartyEvaluateActivity.selectedIndex to 1 and then calls showPickDialog, so the index is
 * already written when showPickDialog runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateFilterOneListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateFilterOneListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = 1;
        activity.showPickDialog();
    }

}
