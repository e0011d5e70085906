/*
 * Eleven columns, job plus nsumone through nsumnine plus total, so super(11) matches the eleven
 * values bindData hands to showColumns.
 */
package cn.jalmenia.hzxf.holder;

import cn.jalmenia.hzxf.model.JobTimeRow;

/**
 * 党员党龄（按职业）统计表的一行：职业、九个时间段人数、合计
 */
public class JobTimeRowHolder extends CountRowHolder<JobTimeRow> {

    public JobTimeRowHolder() {
        super(11);
    }

    @Override
    public void bindData(int position, JobTimeRow model) {
        showColumns(model.getJob(), model.getNsumone(), model.getNsumtwo(), model.getNsumthree(),
                model.getNsumfour(), model.getNsumfive(), model.getNsumsix(), model.getNsumseven(),
                model.getNsumeight(), model.getNsumnine(), model.getTotal());
    }
}
