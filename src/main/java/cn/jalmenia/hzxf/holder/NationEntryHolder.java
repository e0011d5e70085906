/*
 * Two columns, name then num, so super(2) matches the two values bindData passes to showColumns.
 */
package cn.jalmenia.hzxf.holder;

import cn.jalmenia.hzxf.model.NationEntry;

/**
 * 党员民族统计表的一行：民族、人数
 */
public class NationEntryHolder extends CountRowHolder<NationEntry> {

    public NationEntryHolder() {
        super(2);
    }

    @Override
    public void bindData(int position, NationEntry model) {
        showColumns(model.getName(), model.getNum());
    }
}
