package cn.jalmenia.hzxf.view;

import android.os.Handler;
import android.os.Message;

/**
 * 加载更多 Handler 类
 * 收到消息后触发 GetMoreListView 的加载回调
 * 
 */
class GetMoreHandler extends Handler {

    /** 可加载更多ListView */
    final GetMoreListView listView;

    /**
     * 构造方法
     * 
     * @param getMoreListView 可加载更多ListView
     */
    GetMoreHandler(GetMoreListView getMoreListView) {
        // The no-argument Handler binds to the creating thread's looper, so onLoad runs on that
        // thread.
        super();
        listView = getMoreListView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message triggers onLoad, whatever its what.
        listView.loadCallback.onLoad();
    }
}
