/*
 * Forwards every click on the bound view to the activity's showRoleDialog(), so the activity
 * decides what the dialog shows.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class AlreadyCompleteClickListener implements View.OnClickListener {
    final AlreadyCompleteActivity activity;

    AlreadyCompleteClickListener(AlreadyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showRoleDialog();
    }
}
