/*
 * Routes a tap on a work-message row by the NewsItem's dirUrl. An empty dirUrl opens
 * WorkMessageDetailActivity with the item's uuid and year. Any other value opens NewsReadActivity
 * with that dirUrl and an int type of 9.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.NewsReadActivity;
import cn.jalmenia.hzxf.activity.WorkMessageDetailActivity;
import cn.jalmenia.hzxf.model.NewsItem;

class WorkMessageClickListener implements View.OnClickListener {
    final WorkMessageItem adapter;
    final NewsItem item;

    WorkMessageClickListener(WorkMessageItem adapter, NewsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle=new Bundle();
        // An issue with no page address opens its articles in WorkMessageDetailActivity.
        if (item.getDirUrl().equals("")) {
            bundle.putString("id", item.getUuid());
            bundle.putString("year", item.getYear());
            Intent detail=new Intent(adapter.rootView.getContext(), WorkMessageDetailActivity.class);
            detail.putExtras(bundle);
            adapter.rootView.getContext().startActivity(detail);
            // The return keeps the detail branch from also starting NewsReadActivity below.
            return;
        }
        // Here type is put as an int, unlike the string extras used elsewhere, so reading it with
        // getString would yield null.
        bundle.putInt("type",9);
        bundle.putString("dirUrl", item.getDirUrl());
        Intent intent=new Intent(adapter.rootView.getContext(),NewsReadActivity.class);
        intent.putExtras(bundle);
        adapter.rootView.getContext().startActivity(intent);
    }
}
