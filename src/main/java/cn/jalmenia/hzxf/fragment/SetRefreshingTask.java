/*
 * Switches the personal fragment's refresh spinner on when it runs.
 */
package cn.jalmenia.hzxf.fragment;

class SetRefreshingTask implements Runnable {
    final PersenalFragment fragment;

    SetRefreshingTask(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }
}
