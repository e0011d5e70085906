/*
 * Sends a tap on a party room to one of two screens, chosen by the room's type string. Type "2"
 * opens the person list with the id, the type and the name, with the name stored under the key
 * "title". Type "1" opens the first order step with the id, and the name under "name". Any other
 * type starts nothing.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PartyRoomOrderOneActivity;
import cn.jalmenia.hzxf.activity.PartyRoomPersonListActivity;
import cn.jalmenia.hzxf.model.PartyRoomItem;

/**
 * 党员活动室 详情
 */

class PartyRoomOrderClickListener implements View.OnClickListener {
    /**
     * The holder is used only for its itemView, which supplies the context.
     */
    private final PartyRoomHolder holder;

    private final PartyRoomItem item;

    public PartyRoomOrderClickListener(PartyRoomHolder holder, PartyRoomItem model) {
        this.holder = holder;

        this.item = model;
    }

    @Override
    public void onClick(View view) {
        if (item.getType().equals("2")) {
            Intent it = new Intent(holder.itemView.getContext(), PartyRoomPersonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            bundle.putString("type", item.getType());
            bundle.putString("title", item.getName());
            it.putExtras(bundle);
            holder.itemView.getContext().startActivity(it);
        } else if (item.getType().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            bundle.putString("name", item.getName());
            Intent it = new Intent(holder.itemView.getContext(), PartyRoomOrderOneActivity.class);
            it.putExtras(bundle);
            holder.itemView.getContext().startActivity(it);
        }
    }
}
