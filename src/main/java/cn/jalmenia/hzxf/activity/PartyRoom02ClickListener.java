package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Row 02 of the studio entry (联系党代表): opens the district list with type "2".
 */
class PartyRoom02ClickListener implements View.OnClickListener {
    final PartyRoomActivity activity;

    PartyRoom02ClickListener(PartyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        activity.openActivity(PartyRoomListActivity.class, bundle);
    }
}
