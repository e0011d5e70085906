/*
 * Shows one EducationItem name per row and tracks a single chosen position through the abstract
 * selected and select hooks. bindData keeps the row's item and position, so onClick can report
 * them to listener() and then record the position through select.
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
 * 可选条目列表的一行，选中项以橙色显示。每个子类有自己的选择监听和选中位置（静态，所有行共用）
 */
public abstract class PickItemHolder extends BaseViewHolder<EducationItem> implements View.OnClickListener {
    private TextView nameView;
    private View itemView;
    /** 当前显示的条目和位置 */
    private EducationItem item;
    private int position;

    /** 子类的选择监听 */
    protected abstract ItemCallback<EducationItem> listener();

    /** 子类的选中位置，-1 为未选 */
    protected abstract int selected();

    /**
     * Records position as the chosen one but recolors nothing itself, so a row's color changes
     * only the next time bindData runs on it.
     */
    protected abstract void select(int position);

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_education, null);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        itemView.setOnClickListener(this);
        return itemView;
    }

    @Override
    public void bindData(int position, EducationItem model) {
        this.item = model;
        this.position = position;
        nameView.setText(model.getName());
        // Example: with selected() at 2, row 2 is drawn orange and every other row black; -1
        // matches no row, so all rows are black.
        if (selected() != position) {
            nameView.setTextColor(itemView.getResources().getColor(R.color.black));
        } else {
            nameView.setTextColor(itemView.getResources().getColor(R.color.orange));
        }
    }

    /**
     * 通知监听后记录选中位置，所以回调里 selectedPosition 仍是上一次的选择
     */
    @Override
    public void onClick(View view) {
        if (listener() != null) {
            listener().onItemSelected(item, position);
        }
        select(position);
    }
}
