package cn.jalmenia.hzxf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import cn.jalmenia.hzxf.config.TextViewRegistry;

/**
 * 年月日滚轮列表适配器，列表循环显示数据
 * type 1：年（textViewMapA），2：月（textViewMapB），3：日（textViewMapC）
 */
public class WheelAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    private int type;

    public WheelAdapter(Context context, List<String> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    /**
     * 更新数据（如月份改变后日的个数）
     */
    public void updateItems(List<String> items, int type) {
        this.items = items;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * The wheel repeats its items, so the row count has no end; a position maps to the item at
     * position % size.
     */
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 40dp rows: five rows fill a 200dp wheel, the middle one on MyDateListView's band.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(18);
            textView.setTextColor(Color.parseColor("#d4d4d4"));
        }
        int index = position % items.size();
        textView.setText(items.get(index));
        // The scroll listeners recolor rows through these maps, keyed by item index.
        getTextViewMap().put(index, textView);
        return textView;
    }

    private Map<Integer, TextView> getTextViewMap() {
        if (type == 1) {
            return TextViewRegistry.textViewMapA;
        } else if (type == 2) {
            return TextViewRegistry.textViewMapB;
        }
        return TextViewRegistry.textViewMapC;
    }
}
