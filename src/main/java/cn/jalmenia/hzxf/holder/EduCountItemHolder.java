/*
 * Eight columns, job, yjs, nsumthree through nsumseven, and total, go to showColumns in that order
 * to match super(8).
 */
package cn.jalmenia.hzxf.holder;

import cn.jalmenia.hzxf.model.EduCountItem;

/**
 * 党员学历统计表的一行：职业、研究生及各学历人数、合计
 */
public class EduCountItemHolder extends CountRowHolder<EduCountItem> {

    public EduCountItemHolder() {
        super(8);
    }

    @Override
    public void bindData(int position, EduCountItem model) {
        showColumns(model.getJob(), model.getYjs(), model.getNsumthree(), model.getNsumfour(),
                model.getNsumfive(), model.getNsumsix(), model.getNsumseven(), model.getTotal());
    }
}
