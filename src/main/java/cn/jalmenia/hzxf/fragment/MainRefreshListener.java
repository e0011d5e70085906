package cn.jalmenia.hzxf.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MainFragment fragment;
    /** Posts to the main looper; the fragment drops what is still pending when it is destroyed. */
    final Handler handler = new Handler();

    MainRefreshListener(MainFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onRefresh() {
        handler.postDelayed(new SettingRefreshTask(this),700);


    }
}
