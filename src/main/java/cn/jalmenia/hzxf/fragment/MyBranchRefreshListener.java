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

    /** Posts to the main looper; the fragment drops what is still pending when it is destroyed. */
    final Handler handler = new Handler();

    /**
     * Defers the reload by 700 ms.
     */
    @Override
    public void onRefresh()
    {
        handler.postDelayed(new MyBranchRefreshRunnable(this), 700L);
    }
}
