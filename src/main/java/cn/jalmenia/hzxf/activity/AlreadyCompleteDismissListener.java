/*
 * Dismisses the activity's roleDialog on click; the dialog field is used without a null check, so
 * it must exist before this runs.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AlreadyCompleteDismissListener implements View.OnClickListener {
    final AlreadyCompleteActivity activity;

    AlreadyCompleteDismissListener(AlreadyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.roleDialog.dismiss();
    }
}
