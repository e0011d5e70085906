/*
 * Builds a row of columnCount text cells in createView and fills them left to right from
 * showColumns; each subclass fixes the count in its constructor.
 */
package cn.jalmenia.hzxf.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;

/**
 * 统计表的一行：每列一个单元格，按列的顺序显示
 */
public abstract class CountRowHolder<T> extends BaseViewHolder<T> {

    private TextView[] cells;

    protected CountRowHolder(int columnCount) {
        cells = new TextView[columnCount];
    }

    @Override
    public View createView(LayoutInflater inflater) {
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.item_count_row, null);
        for (int i = 0; i < cells.length; i++) {
            // Each cell is inflated against the row to get its layout params but is not attached,
            // then added explicitly in column order.
            cells[i] = (TextView) inflater.inflate(R.layout.item_count_cell, itemView, false);
            itemView.addView(cells[i]);
        }
        return itemView;
    }

    /**
     * 按列依次显示，values 的个数与列数相同
     */
    protected void showColumns(String... values) {
        // values needs at least cells.length entries or the indexing throws, and extra values are
        // ignored; NationEntryHolder, for example, has 2 cells and passes name and num.
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(values[i]);
        }
    }
}
