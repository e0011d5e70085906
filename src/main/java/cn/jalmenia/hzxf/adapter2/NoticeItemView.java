/*
 * Binds a NoticeItem to a row that shows its duty text as the title and its time. The title turns
 * grey once the notice is read, and a tap opens NoticeSecondDetailsActivity with the notice uuid.
 * onClick uses the item saved by the latest bindData.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.NoticeSecondDetailsActivity;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.NoticeItem;

/**
 * 通知列表的一行：标题和日期，未读的标题为黑色、已读为灰色，点击打开通知详情
 */
public class NoticeItemView extends BaseViewHolder<NoticeItem> implements View.OnClickListener {

    private View rootView;
    private TextView titleView;
    private TextView timeView;
    /** 当前显示的通知 */
    private NoticeItem item;

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.item_news_read, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void bindData(int position, NoticeItem data) {
        item = data;
        titleView.setText(data.getDuty());
        timeView.setText(data.getTime());
        // isRead2 "1" marks a read notice.
        if ("1".equals(data.getIsRead())) {
            titleView.setTextColor(rootView.getResources().getColor(R.color.grey));
        } else {
            titleView.setTextColor(rootView.getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The detail activity receives only the uuid, under "uuid".
        bundle.putString("uuid", item.getUuid());
        Intent intent = new Intent(view.getContext(), NoticeSecondDetailsActivity.class);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }
}
