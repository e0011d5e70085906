/*
 * Binds one CountItem to a thirteen-column statistics row: the job label followed by twelve
 * counts.
 */
package cn.jalmenia.hzxf.adapter2;

import cn.jalmenia.hzxf.holder.CountRowHolder;
import cn.jalmenia.hzxf.model.CountItem;

/**
 * 发展党员、入党申请人等统计表的一行：职业和十二列人数，按接口字段 nsumone 到 nsumthirteen 的顺序
 */
public class CountItemHolder extends CountRowHolder<CountItem> {

    public CountItemHolder() {
        // Matches the thirteen values that bindData passes to showColumns, which fills the columns
        // in argument order.
        super(13);
    }

    @Override
    public void bindData(int position, CountItem model) {
        showColumns(model.getJob(), model.getNsumone(), model.getNsumtwo(), model.getNsumthree(),
                model.getNsumfour(), model.getNsumfive(), model.getNsumsix(), model.getYjs(),
                model.getNsumnine(), model.getNsumten(), model.getNsumeleven(), model.getNsumtwelve(),
                model.getNsumthirteen());
    }
}
