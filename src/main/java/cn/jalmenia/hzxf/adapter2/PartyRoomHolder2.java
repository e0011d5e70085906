/*
 * Shows a party activity room's name and makes the whole row open that room's item list through
 * PartyRoomItemClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PartyRoomItem;

/**
 * 党员活动室列表
 */

public class PartyRoomHolder2 extends BaseViewHolder<PartyRoomItem> {
    private TextView nameView;
    /**
     * Package-visible because the click listener takes its context from this view.
     */
    View itemView;
    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_party_room, null);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        return itemView;
    }

    @Override
    public void bindData(int position, PartyRoomItem model) {
        nameView.setText(model.getName());
        // A fresh listener on each bind ties the tap to the item this row currently shows.
        itemView.setOnClickListener(new PartyRoomItemClickListener(this, model));
    }
}
