/*
 * Opens the talk record detail screen for a tapped record, passing its id and type under "id" and
 * "type". The context comes from the holder's itemView, which TalkRecordHolder sets when it
 * inflates the row.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.TalkRecordDetailActivity;
import cn.jalmenia.hzxf.model.AuditRecordItem;

/**
 * 约谈记录详情
 */

class TalkRecordClickListener implements View.OnClickListener {
    private final TalkRecordHolder holder;
    private final AuditRecordItem item;
    public TalkRecordClickListener(TalkRecordHolder holder,AuditRecordItem model) {
        this.holder = holder;
        this.item = model;
    }
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id",item.getId());
        bundle.putString("type",item.getType());
        Intent it = new Intent(holder.itemView.getContext(), TalkRecordDetailActivity.class);
        it.putExtras(bundle);
        holder.itemView.getContext().startActivity(it);
    }
}
