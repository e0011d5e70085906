/*
 * On a load-more request it advances activity.page by one before calling loadData, so the page
 * number is already incremented when loadData runs.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.view.LoadCallback;

class TrackLoadMoreListener implements LoadCallback {

    final PartyDutyTrackActivity activity;

    TrackLoadMoreListener(PartyDutyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        activity.page++;
        activity.loadData();
    }

}
