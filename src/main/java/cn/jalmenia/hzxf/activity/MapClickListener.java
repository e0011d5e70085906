/*
 * On click, opens TxMapActivity from MyAppealSendActivity through openActivity, passing only the
 * target class.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class MapClickListener implements View.OnClickListener {

    final MyAppealSendActivity activity;

    MapClickListener(MyAppealSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(TxMapActivity.class);
    }
}
