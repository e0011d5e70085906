/*
 * Builds a news list row that shows a title and time. createView inflates item_news_read once, and
 * bindData fills the row and sets a fresh NewsReadClickListener on the whole row.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.NewsItem2;

/**
 * 新闻阅读列表的item，点击交给静态回调处理
 */
public class NewsReadItem extends BaseViewHolder<NewsItem2> {

    private View rootView;

    private TextView titleView;
    private TextView timeView;

    /**
     * Static, so one registered callback serves every row of every list that uses this item.
     * Setting it again replaces the earlier callback for all of them.
     */
    public static ItemCallback<NewsItem2> listener;

    public static void setListener(ItemCallback<NewsItem2> listener) {
        NewsReadItem.listener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView=inflater.inflate(R.layout.item_news_read,null);
        titleView=rootView.findViewById(R.id.tv_title);
        timeView=rootView.findViewById(R.id.tv_time);
        return rootView;
    }

    @Override
    public void bindData(int position, NewsItem2 data) {
        titleView.setText(data.getTitle());
        timeView.setText(data.getTime());
        rootView.setOnClickListener(new NewsReadClickListener(this, data, position));
    }
}
