/*
 * Runnable that puts the fragment's refreshLayout into the refreshing state, reading the field
 * when it runs.
 */
package cn.jalmenia.hzxf.fragment;

class StartRefreshRunnable implements Runnable
{
    final MyBranchFragment fragment;

    StartRefreshRunnable(MyBranchFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        this.fragment.refreshLayout.setRefreshing(true);
    }
}
