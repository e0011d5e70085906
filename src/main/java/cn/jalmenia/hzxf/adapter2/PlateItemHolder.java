/*
 * Inflates one two-line forum row per holder and fills it for each post: the title goes in the
 * first line and the second line is left empty.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.BbsChildClickListener;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.BbsItem;

/**
 * 收藏版块的帖子列表的一行：帖子标题，点击打开帖子
 */
public class PlateItemHolder extends BaseViewHolder<BbsItem> {

    private View itemView;
    private TextView titleView;
    private TextView subTitleView;

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_vanguard_forum_child, null);
        titleView = (TextView) itemView.findViewById(R.id.tv_title_one);
        subTitleView = (TextView) itemView.findViewById(R.id.tv_title_two);
        return itemView;
    }

    @Override
    public void bindData(int position, BbsItem model) {
        titleView.setText(model.getTitle());
        subTitleView.setText("");
        // The listener is rebuilt on every bind, so a tap opens the post bound now and not the one
        // the row first showed; false is passed on unchanged.
        itemView.setOnClickListener(new BbsChildClickListener(itemView.getContext(), model, false));
    }
}
