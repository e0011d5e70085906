/*
 * A click listener that finishes PeopleEvaluateActivity without uploading images or submitting the
 * evaluation.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * “关闭”事件点击回调方法
 */

class PeopleEvaluateCloseListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    PeopleEvaluateCloseListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 关闭界面
        activity.finish();
    }
}
