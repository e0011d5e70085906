/*
 * Backs one list of the district picker; the dialog builds one instance for districts (type "1")
 * and one for streets (type "2"). Each instance keeps its own copy of the EducationItem rows.
 * getView draws each row's name, highlights the row at selectedPosition, and binds a
 * DistrictItemClickListener that carries the row's position back into this adapter and the dialog.
 * Clicks move the highlight through setSelectedPosition, while the dialog refills or empties the
 * street instance through setItems and clear.
 */
package cn.jalmenia.hzxf.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.EducationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 区县、街道选择适配器类
 * 
 */
public class DistrictAdapter extends BaseAdapter {

    /** 上下文 */
    private Context context;
    /** 区县信息列表 */
    List<EducationItem> items;
    /** 视图填充器 */
    private LayoutInflater inflater;
    /** 选中的位置 */
    private int selectedPosition = -1;
    /** 类型（1：区县，2：街道） */
    String type;
    /** 区县选择 对话框 */
    final DistrictChooseDialog dialog;

    /**
     * 构造方法
     * 
     * @param districtChooseDialog 区县选择 对话框
     * @param context 上下文
     * @param amounts 区县信息列表
     * @param type 类型（1：区县，2：街道）
     */
    public DistrictAdapter(DistrictChooseDialog districtChooseDialog, Context context, List<EducationItem> amounts, String type) {
        super();
        dialog = districtChooseDialog;
        this.context = context;
        this.type = type;
        items = new ArrayList<EducationItem>();
        // Copies the rows into this adapter's own list, so later changes to the caller's list do
        // not change what is shown; a null list throws here.
        for (EducationItem amount : amounts) {
            items.add(amount);
        }
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 清除数据
     */
    public void clear() {
        // -1 matches no position, so after clearing no row is highlighted.
        selectedPosition = -1;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置 选中的位置
     * 
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 设置 显示数据
     * 
     * @param amounts 显示数据
     */
    public void setItems(List<EducationItem> amounts) {
        items.clear();
        // Same copy as in the constructor: the old rows are dropped and the given ones are added
        // in order.
        for (EducationItem amount : amounts) {
            items.add(amount);
        }
        notifyDataSetChanged();
        selectedPosition = -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so ids follow rows only until the next setItems or
        // clear.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        DistrictViewHolder holder;
        // A recycled row already carries its holder as its tag from when it was first inflated, so
        // only new rows are inflated and looked up.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_district, parent, false);
            holder = new DistrictViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DistrictViewHolder) convertView.getTag();
        }

        // Background and text colour are both set on every bind, so a recycled row that was
        // highlighted loses the orange when it shows another position.
        if (selectedPosition == position) {
            holder.dateText.setBackgroundResource(R.color.orange);
            holder.dateText.setTextColor(ContextCompat.getColor(dialog.context, R.color.white));
        } else {
            holder.dateText.setBackgroundResource(R.color.white);
            holder.dateText.setTextColor(ContextCompat.getColor(dialog.context, R.color.black));
        }
        holder.dateText.setText(items.get(position).getName());

        // A new listener is bound on each bind so a click reports the position this row shows now,
        // not the one it showed before it was recycled.
        convertView.setOnClickListener(new DistrictItemClickListener(this, position));

        return convertView;
    }
}
