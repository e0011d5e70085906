/*
 * Finishes the PartyEvaluateCantEditActivity it was built with whenever the view it listens on is
 * clicked.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class CantEditBackListener implements View.OnClickListener {
    final PartyEvaluateCantEditActivity activity ;

    CantEditBackListener(PartyEvaluateCantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
