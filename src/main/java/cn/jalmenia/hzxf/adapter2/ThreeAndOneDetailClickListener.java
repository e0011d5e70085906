/*
 * Opens ThreeAndOne_DetailsActivity when the title in a ThreeAndOneItem row is tapped. The
 * MessageItem's id and name are sent as the string extras "id" and "title".
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.ThreeAndOne_DetailsActivity;
import cn.jalmenia.hzxf.model.MessageItem;

class ThreeAndOneDetailClickListener implements View.OnClickListener {
    final ThreeAndOneItem adapter;
    final MessageItem item;

    ThreeAndOneDetailClickListener(ThreeAndOneItem adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Starts the activity from the Context that ThreeAndOneItem stored in createView.
        Intent intent=new Intent(adapter.context, ThreeAndOne_DetailsActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("id",item.getId());
        bundle.putString("title",item.getName());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
