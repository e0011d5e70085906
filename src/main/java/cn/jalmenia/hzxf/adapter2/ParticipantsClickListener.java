/*
 * Opens the participants management screen for a message row when its name is tapped. Unlike the
 * letter listener, the message uuid travels under the key "id". The holder's stored context both
 * builds and starts the intent.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.ParticipantsManageActivity;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 跳转至参与人员管理
 */

class ParticipantsClickListener implements View.OnClickListener {
    private final ParticipantsHolder holder;
    private final MessageItem item;

    public ParticipantsClickListener(ParticipantsHolder holder, MessageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent it = new Intent(holder.context, ParticipantsManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getUuid());
        it.putExtras(bundle);
        holder.context.startActivity(it);
    }
}
