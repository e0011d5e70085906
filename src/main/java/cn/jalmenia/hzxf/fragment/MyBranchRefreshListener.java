package cn.jalmenia.hzxf.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MyBranchRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener
{

    final MyBranchFragment fragment;

    MyBranchRefreshListener(MyBranchFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Defers the reload by 700 ms. The new Handler posts to the looper of the calling thread.
     */
    @Override
    public void onRefresh()
    {
        (new Handler()).postDelayed(new MyBranchRefreshRunnable(this), 700L);
    }
}
