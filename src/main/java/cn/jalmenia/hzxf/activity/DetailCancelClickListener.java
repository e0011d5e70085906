/*
 * On click, sends the service-item request for the current appeal with the activity's sessionId
 * and the appealId that DetailLoadCallback stored. DetailCancelCallback handles the reply.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 详情界面按钮点击事件监听
 */

class DetailCancelClickListener implements View.OnClickListener {
    final PeopleAppealDetailActivity activity;
    DetailCancelClickListener (final PeopleAppealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final ApiRequests requests = ApiRequests.getInstance();
        requests.submitServiceItem(activity, activity.sessionId, activity.appealId,
                new DetailCancelCallback(this));
    }
}
