package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Row 01 of the studio entry (网上预约): opens the district list with type "1".
 */
class PartyRoom01ClickListener implements View.OnClickListener {
    final PartyRoomActivity activity;

    PartyRoom01ClickListener(PartyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        activity.openActivity(PartyRoomListActivity.class, bundle);
    }
}
