/*
 * Finishes the PartyEvaluateActivity it holds whenever the view it is attached to is clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class EvaluateCloseClickListener implements View.OnClickListener {

    final PartyEvaluateActivity activity;

    EvaluateCloseClickListener(PartyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
