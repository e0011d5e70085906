/*
 * Closes the Dialog it was built with when the clicked view is tapped; the activity itself stays
 * open.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭
 */
class DismissClickListener implements View.OnClickListener {

    final AccecpEvaluateCompleteActivity activity;

    final Dialog dialog;

    DismissClickListener(AccecpEvaluateCompleteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
