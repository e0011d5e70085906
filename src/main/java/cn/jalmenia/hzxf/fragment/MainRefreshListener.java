package cn.jalmenia.hzxf.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MainFragment fragment;

    MainRefreshListener(MainFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new SettingRefreshTask(this),700);


    }
}
