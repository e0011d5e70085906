/*
 * Starts the evaluation submit, but only after checkBeginDate passes.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 评价提交按钮单击事件
 */

class PeopleEvaluateSubmitClickListener implements View.OnClickListener {
    final PeopleEvaluateActivity activity;

    PeopleEvaluateSubmitClickListener(final PeopleEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.checkBeginDate()) {
                // 没有图片时直接提交，否则先上传图片
                if (activity.picFiles.size() == 0) {
                    activity.submitEvaluate();
                } else {
                    activity.uploadPic();
                }
        }

    }
}
