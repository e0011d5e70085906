/*
 * Opens the appeal detail screen for one list item when its view is clicked, passing the item's
 * uuid under the key "uuid" in the intent extras. Both the intent and the start call use the
 * context taken from the holder's itemView at click time.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.MyAppealDetailActivity;
import cn.jalmenia.hzxf.model.AppealItem;

/**
 * 跳转至申诉详情
 */

class AppealClickListener implements View.OnClickListener {
    private final AcceptEvaluateHolder holder;
    private final AppealItem item;

    public AppealClickListener(AcceptEvaluateHolder holder, AppealItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", item.getUuid());
        Intent it = new Intent(holder.itemView.getContext(), MyAppealDetailActivity.class);
        it.putExtras(bundle);
        holder.itemView.getContext().startActivity(it);
    }
}
