/*
 * Load-more hook for the temporary-task list: it advances the activity's pageNo by one, then calls
 * loadData.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.view.LoadCallback;

/**
 * 加载更多
 * 回调之后
 */
class PartyDutyProvidePageListener implements LoadCallback {

    final PartyDutyProvideActivity activity;

    PartyDutyProvidePageListener(PartyDutyProvideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {

        activity.pageNo++;
        activity.loadData();
    }
}
