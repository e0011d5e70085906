/*
 * Join-button handler. It shows loading, then sends the activity's sessionId and the uuid stored
 * by the detail callback through ApiRequests.getByUuid4. The reply is handled by a
 * PartyDutyProvideJoinCallback, which reaches the activity through this listener.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.net.ApiRequests;

/**
 * 提供临时任务的点击事件处理类
 * 加入服务
 */
class PartyDutyProvideDetailClickListener implements View.OnClickListener {

    final PartyDutyProvideDetailActivity activity;
    PartyDutyProvideDetailClickListener(PartyDutyProvideDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showLoading();
        ApiRequests.getInstance().getByUuid4(activity, activity.sessionId, activity.uuid,
                new PartyDutyProvideJoinCallback(this));
    }


}
