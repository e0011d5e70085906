/*
 * createView inflates item_party_room and caches the name view. bindData, which must follow it,
 * sets a new click listener on every bind, so a tap always carries the item the row currently
 * shows.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PartyRoomItem;

/**
 * Row showing the item's getName text. A tap hands the item to PartyRoomOrderClickListener.
 */
public class PartyRoomHolder extends BaseViewHolder<PartyRoomItem>{

    View itemView;
    private TextView nameView;

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_party_room,null);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        return itemView;
    }

    @Override
    public void bindData(int position, final PartyRoomItem info) {
        nameView.setText(info.getName());

        itemView.setOnClickListener(new PartyRoomOrderClickListener(this,info));
    }


}
