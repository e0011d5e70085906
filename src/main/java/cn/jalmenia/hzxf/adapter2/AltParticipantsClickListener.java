/*
 * Opens ParticipantsManageActivity when the name in a ThreeAndOneAltItem row is tapped, passing
 * only the MessageItem's id as the string extra "id".
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.ParticipantsManageActivity;
import cn.jalmenia.hzxf.model.MessageItem;

class AltParticipantsClickListener implements View.OnClickListener {
    final ThreeAndOneAltItem adapter;
    final MessageItem item;

    AltParticipantsClickListener(ThreeAndOneAltItem adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The holder's context field is set in createView, so the holder must have been created
        // before this click can start anything.
        Intent intent=new Intent(adapter.context, ParticipantsManageActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("id",item.getId());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
