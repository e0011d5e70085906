/*
 * Opens PointGrowDetailActivity for one PointGrowItem, passing its type and id under "type" and
 * "id". The intent is built and started from the holder's itemView context, which is set when the
 * row is created.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PointGrowDetailActivity;
import cn.jalmenia.hzxf.model.PointGrowItem;

class PointGrowClickListener implements View.OnClickListener {
    private final PointGrowHolder holder;
    private final PointGrowItem item;

    public PointGrowClickListener(PointGrowHolder holder, PointGrowItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", item.getType());
        bundle.putString("id", item.getId());
        Intent intent = new Intent(holder.itemView.getContext(), PointGrowDetailActivity.class);
        intent.putExtras(bundle);
        holder.itemView.getContext().startActivity(intent);
    }
}
