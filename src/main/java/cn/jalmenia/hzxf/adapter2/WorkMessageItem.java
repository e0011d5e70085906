/*
 * Builds a work-message row showing year, title and time. createView inflates item_work_message
 * and caches its views through initViews. bindData fills them and sets a WorkMessageClickListener
 * on the whole row.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.NewsItem;

/**
 * 工作消息的item
 */
public class WorkMessageItem extends BaseViewHolder<NewsItem> {

    /**
     * Package-private so WorkMessageClickListener can take its Context from it.
     */
    View rootView;

    private TextView yearView;
    private TextView titleView;
    private TextView timeView;

    /**
     * Must run after rootView is inflated, since every lookup goes through it.
     */
    private void initViews(){
        yearView=rootView.findViewById(R.id.tv_year);
        titleView=rootView.findViewById(R.id.tv_title);
        timeView=rootView.findViewById(R.id.tv_time);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView=inflater.inflate(R.layout.item_work_message,null);
        initViews();
        return rootView;
    }

    @Override
    public void bindData(int position, NewsItem data) {
        yearView.setText(data.getYear());
        titleView.setText(data.getTitle());
        timeView.setText(data.getTime());
        rootView.setOnClickListener(new WorkMessageClickListener(this, data));
    }
}
