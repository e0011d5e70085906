/*
 * Runs the delayed branch reload. It stops the swipe spinner, resets the fragment's jobId to an
 * empty string and then calls loadMembers on MyBranchFragment.
 */
package cn.jalmenia.hzxf.fragment;

class MyBranchRefreshRunnable
    implements Runnable
{

    final MyBranchRefreshListener refreshListener;

    MyBranchRefreshRunnable(MyBranchRefreshListener refreshListener)
    {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run()
    {
        refreshListener.fragment.refreshLayout.setRefreshing(false);
        refreshListener.fragment.jobId = "";
        refreshListener.fragment.loadMembers();
    }
}
