/*
 * Opens the three-and-one detail screen when a row's title is tapped, passing the message uuid
 * under "id" and its name, not its title, under "title". It shares ParticipantsHolder and that
 * holder's context with ParticipantsClickListener, which handles the name view.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.ThreeAndOne_DetailsActivity;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 3+1 列表详情
 */

class ThreeAndOneClickListener implements View.OnClickListener {

    private final ParticipantsHolder holder;

    private final MessageItem item;

    public ThreeAndOneClickListener(ParticipantsHolder holder, MessageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent it = new Intent(holder.context, ThreeAndOne_DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getUuid());
        bundle.putString("title", item.getName());
        it.putExtras(bundle);
        holder.context.startActivity(it);
    }
}
