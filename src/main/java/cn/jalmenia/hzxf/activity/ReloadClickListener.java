/*
 * Runs the count query again each time the query button is tapped.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 基层组织数量统计-查询
class ReloadClickListener implements View.OnClickListener {
    final BottomCountActivity activity;

    ReloadClickListener(BottomCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadCount();
    }
}
