/*
 * Builds a row of item_threeandone showing the title, name and time of a MessageItem. bindData
 * puts an AltParticipantsClickListener on the name and an AltDetailClickListener on the title.
 * Each listener holds the bound item, so a recycled row opens the item it currently shows.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 三合一列表项：点名称进入参与人管理，点标题进入详情
 */
public class ThreeAndOneAltItem extends BaseViewHolder<MessageItem> {
    /**
     * Package-private and set in createView; both Alt click listeners start their activities with
     * it.
     */
    Context context;
    private TextView titleView;
    private TextView nameView;
    private TextView timeView;
    private LinearLayout rootLayout;
    @Override
    public View createView(LayoutInflater inflater) {
        context=inflater.getContext();
        View view= inflater.inflate(R.layout.item_threeandone,null);
        titleView=view.findViewById(R.id.tv_title);
        nameView=view.findViewById(R.id.tv_name);
        timeView=view.findViewById(R.id.tv_time);
        rootLayout=view.findViewById(R.id.ll_root);
        return view;
    }

    @Override
    public void bindData(int position, MessageItem data) {
        titleView.setText(data.getTitle());
        nameView.setText(data.getName());
        timeView.setText(data.getTime());
        // New listeners are made on every bind, replacing those from the row's previous item.
        nameView.setOnClickListener(new AltParticipantsClickListener(this, data));
        titleView.setOnClickListener(new AltDetailClickListener(this, data));
    }
}
