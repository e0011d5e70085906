/*
 * Opens the private-letter detail screen for one message, sending its uuid under the key "uuid".
 * The holder's context, captured when the row view was created, both builds the intent and starts
 * the activity.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.LetterDetailActivity;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 跳转至私信详情
 */

class LetterClickListener implements View.OnClickListener {
    private final LetterHolder holder;

    private final MessageItem item;

    public LetterClickListener(LetterHolder holder, MessageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent it = new Intent(holder.context, LetterDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uuid", item.getUuid());
        it.putExtras(bundle);
        holder.context.startActivity(it);
    }
}
