/*
 * Hands PickItemHolder its listener and selected position through three overrides. Both live in
 * static fields, so all holders of this class share one selection and one callback.
 */
package cn.jalmenia.hzxf.adapter2;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 民族、转正情况等可选条目列表
 */
public class EducationDataSource extends PickItemHolder {
    //选择监听
    static ItemCallback<EducationItem> listener;
    /**
     * -1 is not a row index. Being static, it keeps the last pick until something sets it again.
     */
    public static int selectedPosition = -1;

    public static void setCallback(ItemCallback<EducationItem> listener) {
        EducationDataSource.listener = listener;
    }

    /**
     * Does the same as setCallback; the newest listener replaces the earlier one.
     */
    public static void load(ItemCallback<EducationItem> listener) {
        EducationDataSource.listener = listener;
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
