/*
 * On click, opens TxMapActivity through the activity's openActivity method, passing no data with
 * it.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 打开地图
 */
class OpenMapClickListener implements View.OnClickListener {

    final ISendAndNeedActivity activity;

    OpenMapClickListener(ISendAndNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(TxMapActivity.class);
    }
}
