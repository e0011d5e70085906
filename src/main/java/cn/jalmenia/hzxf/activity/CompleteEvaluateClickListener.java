/*
 * Opens PeopleEvaluateActivity with the appeal uuid that AppealCompleteLoadCallback stored on the
 * activity. Before that load succeeds, the uuid sent is whatever the field held.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

/**
 * 评价按钮点击事件回调方法
 */

class CompleteEvaluateClickListener implements View.OnClickListener {
    final PeopleAppealCompleteActivity activity;

    CompleteEvaluateClickListener(final PeopleAppealCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", activity.uuid);
        activity.openActivity(PeopleEvaluateActivity.class, bundle);
    }
}
