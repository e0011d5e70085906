/*
 * Reloads the relation list when it receives message what 1, calling loadRelations and then
 * refreshing the adapter. Every other what value only reaches the superclass.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Handler;
import android.os.Message;

class RelationRefreshHandler extends Handler {
   final RelationActivity activity;

    RelationRefreshHandler(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                activity.loadRelations();
                activity.relationAdapter.notifyDataSetChanged();
        }
        super.handleMessage(msg);
    }
}
