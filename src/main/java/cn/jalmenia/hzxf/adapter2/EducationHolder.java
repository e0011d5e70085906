/*
 * Shows an education item's name and tracks the chosen row through static state shared by every
 * instance. The click listener sets selectedPosition, and bindData paints the row whose position
 * equals it orange and every other row black.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 可选中的教育条目列表，选中项以橙色显示
 */

public class EducationHolder extends BaseViewHolder<EducationItem> {
    private TextView nameView;
    private View itemView;
    //添加监听接口
    public static ItemCallback<EducationItem> listener;
    /**
     * -1 matches no row index, so before any click every row is drawn black.
     */
    public static int selectedPosition = -1;

    //设置点击某项的位置
    void setSelectedPosition(int selectedPosition) {
        EducationHolder.selectedPosition = selectedPosition;
    }

    public static void setItemSelectListener(ItemCallback<EducationItem> listener) {
        EducationHolder.listener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_education, null);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        return itemView;
    }

    @Override
    public void bindData(int position, EducationItem model) {
        nameView.setText(model.getName());
        // The color is decided only here, so a click changes it only once rows are bound again.
        if (selectedPosition != position) {
            nameView.setTextColor(itemView.getResources().getColor(R.color.black));
        } else {
            nameView.setTextColor(itemView.getResources().getColor(R.color.orange));
        }

        itemView.setOnClickListener(new EducationClickListener(this, model,position));
    }
}
