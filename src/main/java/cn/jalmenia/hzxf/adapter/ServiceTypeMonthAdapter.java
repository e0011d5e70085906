/*
 * Lists month entries for ServiceTypeDialog. The row whose position equals the dialog's static
 * selectedMonthIndex is painted orange with white text, and every other row white with black text.
 * The adapter keeps its own copy of the entries, and setItems replaces that copy and redraws.
 * Changing selectedMonthIndex alone repaints nothing, because the highlight is applied only in
 * getView when the list redraws.
 */
package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型：月 适配器
 * 选中项（ServiceTypeDialog.selectedMonthIndex）以橙色显示
 */
public class ServiceTypeMonthAdapter extends BaseAdapter {

    /** 上下文 */
    private Context context;
    /** 数据列表 */
    private List<EducationItem> items;
    /** 视图填充器 */
    private LayoutInflater inflater;

    public ServiceTypeMonthAdapter(Context context, List<EducationItem> amounts) {
        this.context = context;
        // Copies the entries, so the dialog can rebuild its own list and pass it to setItems.
        items = new ArrayList<EducationItem>();
        for (EducationItem amount : amounts) {
            items.add(amount);
        }
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 设置 显示数据
     */
    public void setItems(List<EducationItem> amounts) {
        // Clearing first makes the new list fully replace the old one; an empty list leaves zero
        // rows.
        items.clear();
        for (EducationItem amount : amounts) {
            items.add(amount);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_district, parent, false);
        }
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_date);
        // Both branches set the background and text color because rows are recycled. For example,
        // with index 2 selected, a reused view that once showed row 2 is reset to white when it
        // shows row 5.
        if (ServiceTypeDialog.selectedMonthIndex == position) {
            nameText.setBackgroundResource(R.color.orange);
            nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            nameText.setBackgroundResource(R.color.white);
            nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        nameText.setText(items.get(position).getName());
        return convertView;
    }
}
