/*
 * Shows a service record row from a QuestionnaireItem, putting the item's title in the address
 * view and its time in the time view.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.QuestionnaireItem;

/**
 * 服务记录
 */

public class ServiceRecordHolder extends BaseViewHolder<QuestionnaireItem> {
    private TextView operationView;
    private TextView addressView;
    private TextView timeView;
    /**
     * Package-visible for ServiceRecordClickListener, which starts its activity from it.
     */
    Context context;
    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.item_servicerecord, null);
        operationView = (TextView) view.findViewById(R.id.tv_operation);
        addressView = (TextView) view.findViewById(R.id.tv_address);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        return view;
    }

    @Override
    public void bindData(int position, QuestionnaireItem item) {
        // The address text comes from getTitle, not from an address field.
        addressView.setText(item.getTitle());
        timeView.setText(item.getTime());
        // Only the operation view reacts to taps, and it opens the fill-in screen for this item.
        operationView.setOnClickListener(new ServiceRecordClickListener(this, item));
    }
}
