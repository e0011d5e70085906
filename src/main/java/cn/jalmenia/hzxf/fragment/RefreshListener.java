package cn.jalmenia.hzxf.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersenalFragment fragment;
    /** Posts to the main looper; the fragment drops what is still pending when it is destroyed. */
    final Handler handler = new Handler();

    RefreshListener(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Waits 700 ms before stopping the spinner and reloading.
        handler.postDelayed(new RefreshDoneTask(this), 700);
    }
}
