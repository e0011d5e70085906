/*
 * Passes seven values to showColumns, matching the seven cells the constructor asks for: job, the
 * five counts in order, then total.
 */
package cn.jalmenia.hzxf.holder;

import cn.jalmenia.hzxf.model.AgeCountItem;

/**
 * 党员年龄统计表的一行：职业、五个年龄段人数、合计
 */
public class AgeCountItemHolder extends CountRowHolder<AgeCountItem> {

    public AgeCountItemHolder() {
        super(7);
    }

    @Override
    public void bindData(int position, AgeCountItem model) {
        showColumns(model.getJob(), model.getNsumone(), model.getNsumtwo(), model.getNsumthree(),
                model.getNsumfour(), model.getNsumfive(), model.getTotal());
    }
}
