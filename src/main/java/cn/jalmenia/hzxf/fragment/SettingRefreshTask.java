/*
 * Ends a refresh by stopping the spinner on the owner's fragment and then calling refreshData.
 */
package cn.jalmenia.hzxf.fragment;

class SettingRefreshTask implements Runnable {
    final MainRefreshListener owner;

    SettingRefreshTask(MainRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The spinner is turned off before the data refresh starts.
        owner.fragment.refreshLayout.setRefreshing(false);
        owner.fragment.refreshData();
    }
}
