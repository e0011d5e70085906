/*
 * Shows one organization's dues statistics row: organization name, month, and the should-pay,
 * real-pay and no-pay counts. createView inflates the layout and then looks up the five text
 * views. bindData fills those views straight from the item's getters, with no formatting or click
 * handling.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PayStatisticsOrgItem;

/**
 * 党费缴纳统计列表（按组织）
 */

public class PayStatisticsOrgHolder extends BaseViewHolder<PayStatisticsOrgItem> {
    private TextView orgNameView;
    private TextView monthView;
    private TextView shouldPayCountView;
    private TextView realPayCountView;
    private TextView noPayCountView;
    private View itemView;
    /**
     * Reads from itemView, so it is only valid after the inflate in createView.
     */
    private void initViews() {
        orgNameView = (TextView)itemView.findViewById(R.id.tv_org_name);
        monthView = (TextView)itemView.findViewById(R.id.tv_month);
        shouldPayCountView = (TextView)itemView.findViewById(R.id.tv_should_pay_count);
        realPayCountView = (TextView)itemView.findViewById(R.id.tv_real_pay_count);
        noPayCountView = (TextView)itemView.findViewById(R.id.tv_no_pay_count);
    }
    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_pay_statistics_dw, null);
        initViews();
        return itemView;
    }
    /**
     * The three counts are shown exactly as the item returns them; no total or difference is
     * computed here.
     */
    @Override
    public void bindData(int position, PayStatisticsOrgItem model) {
        orgNameView.setText(model.getOrgName());
        monthView.setText(model.getMonth());
        shouldPayCountView.setText(model.getShouldPayCount());
        realPayCountView.setText(model.getRealPayCount());
        noPayCountView.setText(model.getNoPayCount());
    }
}
