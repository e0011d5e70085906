package cn.jalmenia.hzxf.view;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the Runnable that RunnablePoster sends with what 1000.
 */
class RunnableHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            ((Runnable) msg.obj).run();
        }
    }
}
