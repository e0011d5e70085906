/*
 * Message handler for WorkMessageListActivity. A message with what equal to 1 calls loadMessages
 * and then notifies messageAdapter. Other codes do nothing here, and every message still reaches
 * the default Handler handling afterwards.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

class WorkMessageListHandler extends Handler {
    final WorkMessageListActivity activity;

    WorkMessageListHandler(WorkMessageListActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.loadMessages();
                activity.messageAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
