/*
 * Runs after the delay that RefreshListener schedules, and ends one pull-to-refresh cycle.
 */
package cn.jalmenia.hzxf.fragment;

class RefreshDoneTask implements Runnable {
    final RefreshListener listener;

    RefreshDoneTask(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The spinner is stopped first and the data reload then begins.
        listener.fragment.refreshLayout.setRefreshing(false);
        listener.fragment.loadData();
    }
}
