/*
 * Binds one PartyStatRow to a nine-column floating party member statistics row, passing the values
 * to showColumns in display order; super(9) matches that count.
 */
package cn.jalmenia.hzxf.adapter2;

import cn.jalmenia.hzxf.holder.CountRowHolder;
import cn.jalmenia.hzxf.model.PartyStatRow;

/**
 * 流动党员统计表的一行：项目、省、市、县、固定、创业、待业、其他、合计
 */
public class InflowPartyItem extends CountRowHolder<PartyStatRow> {

    public InflowPartyItem() {
        super(9);
    }

    @Override
    public void bindData(int position, PartyStatRow model) {
        showColumns(model.getTitle(), model.getSheng(), model.getShi(), model.getXian(), model.getGuding(),
                model.getChuangye(), model.getDaiye(), model.getQita(), model.getTotal());
    }
}
