/*
 * Message handler for the message-list activity that acts only on code 1, reloading the list for
 * the current newsId and then notifying the adapter, before passing every message to the base
 * handleMessage.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler
 */

class NewsReadListHandler extends Handler {
    final NewsReadListActivity activity;

    NewsReadListHandler(NewsReadListActivity newsReadListActivity) {
        this.activity = newsReadListActivity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                this.activity.loadNewsList(this.activity.newsId + "");
                this.activity.adapter.notifyDataSetChanged();
                break;
        }
        super.handleMessage(message);
    }
}
