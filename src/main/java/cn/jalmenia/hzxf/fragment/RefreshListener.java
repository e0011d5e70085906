package cn.jalmenia.hzxf.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersenalFragment fragment;

    RefreshListener(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Waits 700 ms before stopping the spinner and reloading.
        new Handler().postDelayed(new RefreshDoneTask(this), 700);
    }
}
