/*
 * Message handler for WorkConnectionActivity. A message with what equal to 1 calls loadPage and
 * then notifies gridAdapter. Other codes do nothing here, and every message is still passed on to
 * the default Handler handling.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

class WorkConnectionHandler extends Handler {
    final WorkConnectionActivity activity;

    WorkConnectionHandler(WorkConnectionActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                activity.loadPage();
                activity.gridAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
