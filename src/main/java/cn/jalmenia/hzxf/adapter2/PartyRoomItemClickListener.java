/*
 * Opens the activity room's item list for the tapped room, passing its id, type and name under the
 * keys "id", "type" and "name". The context comes from the holder's itemView, which already exists
 * because the listener is only attached after createView has inflated it.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PartyRoomItemListActivity;
import cn.jalmenia.hzxf.model.PartyRoomItem;

/**
 * 跳转至活动室项目列表
 */

class PartyRoomItemClickListener implements View.OnClickListener {
    private final PartyRoomHolder2 holder;
    private final PartyRoomItem item;

    public PartyRoomItemClickListener(PartyRoomHolder2 holder, PartyRoomItem model) {
        this.holder = holder;
        this.item = model;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("type", item.getType());
        bundle.putString("name", item.getName());
        Intent intent = new Intent(holder.itemView.getContext(), PartyRoomItemListActivity.class);
        intent.putExtras(bundle);
        holder.itemView.getContext().startActivity(intent);
    }
}
