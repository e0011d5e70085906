/*
 * Passes the click to SetHeadActivity.showSelectDialog; this class has no other state or logic.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class SetHeadClickListener implements View.OnClickListener {

    final SetHeadActivity activity;

    SetHeadClickListener(SetHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSelectDialog();
    }
}
