/*
 * Binds a NewsItem2 to a title and date row and opens a reader on tap. onClick reads the item
 * stored by bindData, so a row must be bound before it is tapped. The dirUrl value picks the
 * target. An empty dirUrl goes to NewSreadNoUrlActivity with "type" and "url", and any other value
 * goes to NewsReadActivity with "id", "type" and "dirUrl".
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.NewSreadNoUrlActivity;
import cn.jalmenia.hzxf.activity.NewsReadActivity;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.NewsItem2;

/**
 * 分类新闻列表的一行：标题和日期，点击打开新闻阅读页
 */
public class NewsItemView extends BaseViewHolder<NewsItem2> implements View.OnClickListener {

    private View rootView;
    private TextView titleView;
    private TextView timeView;
    /** 当前显示的新闻 */
    private NewsItem2 item;

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.item_news_read, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        // The listener is set once per created view. Recycling only swaps the item field, so a tap
        // always opens whatever was bound last.
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void bindData(int position, NewsItem2 data) {
        item = data;
        titleView.setText(data.getTitle());
        timeView.setText(data.getTime());
    }

    @Override
    public void onClick(View view) {
        // "type" goes in as an int, read with getInt; "id" and "dirUrl" are strings.
        Bundle bundle = new Bundle();
        // A news item with no page address is read by its link in NewSreadNoUrlActivity.
        if (item.getDirUrl().equals("")) {
            bundle.putInt("type", item.getType());
            // This branch sends the link address and no uuid.
            bundle.putString("url", item.getLinkUrl());
            Intent intent = new Intent(view.getContext(), NewSreadNoUrlActivity.class);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
            return;
        }
        // The uuid travels under the key "id".
        bundle.putString("id", item.getUuid());
        bundle.putInt("type", item.getType());
        bundle.putString("dirUrl", item.getDirUrl());
        Intent intent = new Intent(view.getContext(), NewsReadActivity.class);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }
}
