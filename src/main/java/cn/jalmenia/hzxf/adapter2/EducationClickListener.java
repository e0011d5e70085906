/*
 * Handles a tap on one education row. It first reports the item and its position to the static
 * listener shared by every EducationHolder, when one is set. Then it stores that position as the
 * selected one.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.View;

import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 点击某项时通知监听并记录选中位置
 */

class EducationClickListener implements View.OnClickListener {
    private final EducationHolder holder;
    private final EducationItem item;
    private final int position;

    public EducationClickListener(EducationHolder holder, EducationItem model,int position) {
        this.holder = holder;
        this.item = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if (EducationHolder.listener != null){
            EducationHolder.listener.onItemSelected(item,position);
        }
        holder.setSelectedPosition(position);
    }
}
