/*
 * Shows one member's row in the party dues statistics: name, the year paid up to, and the
 * paid-to-month field. Each value is copied as text from the item.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PayStatisticsItem;

/**
 * 党费缴纳统计列表
 */

public class PayStatisticsHolder extends BaseViewHolder<PayStatisticsItem> {
    private TextView nameView;
    private TextView payToYearView;
    private TextView isToMonthView;
    private View itemView ;
    /**
     * Must run after itemView is inflated, because every lookup goes through it; createView keeps
     * that order.
     */
    private void initViews() {
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        payToYearView = (TextView) itemView.findViewById(R.id.tv_pay_to_year);
        isToMonthView = (TextView) itemView.findViewById(R.id.tv_is_to_mpnth);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_pay_statistics_dzb, null);
        initViews();
        return itemView;
    }

    /**
     * Rows have no click handling; binding only replaces the three texts.
     */
    @Override
    public void bindData(int position,PayStatisticsItem model) {
        nameView.setText(model.getName());
        payToYearView.setText(model.getPayToYear());
        isToMonthView.setText(model.getIsToMonth());
    }
}
