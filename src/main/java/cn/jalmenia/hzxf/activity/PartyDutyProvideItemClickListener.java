/*
 * Opens PartyDutyProvideDetailActivity for the tapped task, passing its name, uuid and an isJoin
 * flag in a Bundle.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.model.ProvideItem;

/**
 * 点击之后的列表的响应
 */
class PartyDutyProvideItemClickListener implements View.OnClickListener {
    final PartyDutyProvideAdapter adapter;
    final ProvideItem item;

    PartyDutyProvideItemClickListener(PartyDutyProvideAdapter adapter, ProvideItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("name", item.getName());
        bundle.putString("uuid", item.getUuid());

        // isJoin is true for any status other than "0". For example, "1" gives true, "0" gives
        // false and "2" gives true.
        bundle.putBoolean("isJoin", item.getStatus().equals("1") || !item.getStatus().equals
                ("0"));

        adapter.activity.openActivity(PartyDutyProvideDetailActivity.class, bundle);
    }
}
