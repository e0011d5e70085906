/*
 * Shows a party organization relation application: its title, submit state, manage state and apply
 * time, each copied as text from the item. createView keeps the inflater's context and the
 * looked-up views. bindData then fills the texts and gives the root layout a click handler that
 * does nothing.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.RelationItem;

/**
 * 党组织关系申请
 */

public class RelationHolder extends BaseViewHolder<RelationItem> {
    private TextView titleView;
    private TextView submitStateView;
    private TextView manageStateView;
    private TextView applyTimeView;
    private LinearLayout rootLayout;
    private Context context;
    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.item_rlation, null);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        submitStateView = (TextView) view.findViewById(R.id.tv_submit_state);
        manageStateView = (TextView)view.findViewById(R.id.tv_manage_state);
        applyTimeView = (TextView) view.findViewById(R.id.tv_apply_time);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
        return view;
    }

    @Override
    public void bindData(int position, RelationItem item) {
        titleView.setText(item.getTitle());
        submitStateView.setText(item.getSubmitState());
        manageStateView.setText(item.getManageState());
        applyTimeView.setText(item.getApplyTime());
        // Setting any click listener makes the root layout clickable, so it takes taps even though
        // they start nothing.
        rootLayout.setOnClickListener(new RelationEmptyClickListener(this));
    }
}
