/*
 * Runnable that clears the refreshing state of the fragment's refreshLayout, reading the field
 * when it runs.
 */
package cn.jalmenia.hzxf.fragment;

class StopRefreshRunnable implements Runnable
{
    final MyBranchFragment fragment;

    StopRefreshRunnable(MyBranchFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
