/*
 * Lists year entries for ServiceTypeDialog. The row at the dialog's static selectedYearIndex is
 * highlighted in orange with white text, and the rest are drawn white with black text. The entries
 * are copied once in the constructor and cannot be replaced afterwards. The highlight is read in
 * getView, so a new selectedYearIndex shows only after the list redraws.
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
import cn.jalmenia.hzxf.model.ServiceType;
import cn.jalmenia.hzxf.view.ServiceTypeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型：年 适配器
 * 选中项（ServiceTypeDialog.selectedYearIndex）以橙色显示
 */
public class ServiceTypeYearAdapter extends BaseAdapter {

    /** 上下文 */
    private Context context;
    /** 数据列表 */
    private List<ServiceType> items;
    /** 视图填充器 */
    private LayoutInflater inflater;

    public ServiceTypeYearAdapter(Context context, List<ServiceType> amounts) {
        this.context = context;
        // This is a separate list, so later changes to the caller's list do not add or remove rows
        // here.
        items = new ArrayList<ServiceType>();
        for (ServiceType amount : amounts) {
            items.add(amount);
        }
        this.inflater = LayoutInflater.from(context);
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
        // Colors are set in both branches so that a recycled orange row does not stay orange when
        // it shows another year.
        if (ServiceTypeDialog.selectedYearIndex == position) {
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
