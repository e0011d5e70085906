/*
 * Finishes the GrowTestActivity it holds when the clicked view is tapped, closing that screen.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 退出
 */
class FinishClickListener implements View.OnClickListener {

    final GrowTestActivity activity;

    FinishClickListener(GrowTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
