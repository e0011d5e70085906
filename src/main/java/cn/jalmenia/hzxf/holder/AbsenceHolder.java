/*
 * Inflates an absence row once and, on each bind, writes the item's name and reason into its two
 * text views.
 */
package cn.jalmenia.hzxf.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.MessageItem;

/**
 * 缺席人员列表的一行：姓名和缺席原因
 */
public class AbsenceHolder extends BaseViewHolder<MessageItem> {

    private TextView nameView;
    private TextView reasonView;

    @Override
    public View createView(LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.item_absence, null);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        reasonView = (TextView) itemView.findViewById(R.id.tv_content);
        return itemView;
    }

    /**
     * Both views are set on every bind, so a reused row does not keep the previous person's text.
     */
    @Override
    public void bindData(int position, MessageItem model) {
        nameView.setText(model.getName());
        reasonView.setText(model.getReason());
    }
}
