/*
 * Click handler that ends the PartyEvaluateCantEditActivity it holds by calling finish, the same
 * action CantEditBackListener takes.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class CantEditCloseListener implements View.OnClickListener {
    final PartyEvaluateCantEditActivity activity;

    CantEditCloseListener(PartyEvaluateCantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
