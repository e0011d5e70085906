package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 第二培养人的可选人员列表，选中项以橙色显示
 */
public class GrowTypeData extends BaseViewHolder<EducationItem> implements View.OnClickListener {
    private TextView nameView;
    private View itemView;
    /** 当前显示的条目和位置 */
    private EducationItem item;
    private int position;
    //选择监听
    static ItemCallback<EducationItem> listener;
    /**
     * -1 means nothing is selected. Being static, it is shared by all rows and list instances
     * until changed.
     */
    public static int selectedPosition = -1;

    public static void setSelectListener(ItemCallback<EducationItem> listener) {
        GrowTypeData.listener = listener;
    }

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
        if (selectedPosition != position) {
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
        if (listener != null) {
            listener.onItemSelected(item, position);
        }
        selectedPosition = position;
    }
}
