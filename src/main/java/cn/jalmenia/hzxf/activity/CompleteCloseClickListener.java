/*
 * Closes the appeal completion screen on click, which returns to the activity beneath it on the
 * back stack.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * “关闭”事件点击回调方法
 */

class CompleteCloseClickListener implements View.OnClickListener {
    final PeopleAppealCompleteActivity activity;

    CompleteCloseClickListener(final PeopleAppealCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 关闭界面
        activity.finish();
    }
}
