/*
 * Shows one OpinionItem row (title, names, date and stage) with four opinion links. createView
 * tags each link with its number and routes all four to the same onClick. onClick reads the tag
 * and opens GrowTestActivity for the bound item. opinionType defaults to "grow", and subclasses
 * set it in their constructor before any click.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.GrowTestActivity;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.OpinionItem;

/**
 * 培养人意见列表的一行：被考察人、培养人、日期、发展阶段
 * 点击“意见一”到“意见四”打开对应的考察意见（GrowTestActivity：id、auditType、type、title）
 */
public class OpinionItemHolder extends BaseViewHolder<OpinionItem> implements View.OnClickListener {

    /** "grow" 培养人意见，"intro" 介绍人意见 */
    String opinionType = "grow";
    private TextView titleView;
    private TextView namesView;
    private TextView dateView;
    private TextView stageView;
    /** 当前显示的意见 */
    private OpinionItem item;

    @Override
    public View createView(LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.item_grow_opinion, null);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        namesView = (TextView) itemView.findViewById(R.id.tv_name);
        dateView = (TextView) itemView.findViewById(R.id.tv_date);
        stageView = (TextView) itemView.findViewById(R.id.tv_status);
        // The tag is the opinion number "1" to "4".
        int[] ids = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four};
        for (int i = 0; i < ids.length; i++) {
            View opinionView = itemView.findViewById(ids[i]);
            // Tags are 1-based strings; for example, tv_three gets "3".
            opinionView.setTag("" + (i + 1));
            opinionView.setOnClickListener(this);
        }
        return itemView;
    }

    @Override
    public void bindData(int position, OpinionItem model) {
        item = model;
        titleView.setText(model.getTitle());
        namesView.setText(model.getNames());
        dateView.setText(model.getDate());
        stageView.setText(model.getStage());
    }

    /**
     * 打开第 n 个考察意见，n 同时作为 auditType 和 title
     */
    @Override
    public void onClick(View view) {
        // This is the tag set in createView; for tv_two it is "2", which is sent as both auditType
        // and title.
        String number = (String) view.getTag();
        Bundle bundle = new Bundle();
        // item comes from the latest bindData, so a click on a recycled row refers to its current
        // opinion.
        bundle.putString("id", item.getId());
        bundle.putString("auditType", number);
        // Sends the field value: "grow" here, or "intro" from OpinionItemAdapter.
        bundle.putString("type", opinionType);
        bundle.putString("title", number);
        Intent intent = new Intent(view.getContext(), GrowTestActivity.class);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }
}
