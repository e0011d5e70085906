/*
 * Backs PickItemHolder's three hooks with static fields: one listener and one selected position
 * are shared by every holder of this class.
 */
package cn.jalmenia.hzxf.datasource;

import cn.jalmenia.hzxf.adapter2.PickItemHolder;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 下步联系重点的可选条目列表
 */
public class NextFocusDataSource extends PickItemHolder {
    //选择监听
    static ItemCallback<EducationItem> listener;
    /**
     * -1 is not a row index. The last selection persists because the field is static.
     */
    public static int selectedPosition = -1;

    /**
     * The newest listener replaces the previous one for every holder.
     */
    public static void setCallback(ItemCallback<EducationItem> listener) {
        NextFocusDataSource.listener = listener;
    }

    @Override
    protected ItemCallback<EducationItem> listener() {
        return listener;
    }

    @Override
    protected int selected() {
        return selectedPosition;
    }

    @Override
    protected void select(int position) {
        selectedPosition = position;
    }
}
