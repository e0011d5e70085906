/*
 * Binds one MessageItem to a participant grid cell that shows only its name.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 参会人员网格的一格：姓名
 */
public class PartyItem extends BaseViewHolder<MessageItem> {

    private TextView nameView;

    @Override
    public View createView(LayoutInflater inflater) {
        // The layout's root is itself the TextView, so the inflated view is cast directly and
        // returned as the cell.
        nameView = (TextView) inflater.inflate(R.layout.item_party_grid, null);
        return nameView;
    }

    @Override
    public void bindData(int position, MessageItem model) {
        nameView.setText(model.getName());
    }
}
