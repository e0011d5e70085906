/*
 * Receives the delayed message LoadMoreClickListener posts and runs the load callback held in the
 * static field LoadMoreListView.loadCallback.
 */
package cn.jalmenia.hzxf.view;

import android.os.Handler;
import android.os.Message;

/**
 * 加载更多 Handler 类
 * 收到加载消息后触发 LoadMoreListView 的加载回调
 * 
 */
class LoadMoreHandler extends Handler {

    /** 可加载更多ListView */
    final LoadMoreListView listView;

    /**
     * 构造方法
     * 
     * @param loadMoreListView 可加载更多ListView
     */
    LoadMoreHandler(LoadMoreListView loadMoreListView) {
        super();
        listView = loadMoreListView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored, and a null callback means there is nothing to run.
        switch (msg.what) {
            case 1:
                // 触发加载回调
                if (LoadMoreListView.loadCallback != null) {
                    LoadMoreListView.loadCallback.onLoad();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
