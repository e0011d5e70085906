/*
 * Gives PickItemHolder a listener and a selected position kept in static fields, so all holders of
 * this class see the same callback and the same pick.
 */
package cn.jalmenia.hzxf.adapter2;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

/**
 * 第二培养人的可选人员列表
 */
public class GrowTypeData extends PickItemHolder {
    //选择监听
    static ItemCallback<EducationItem> listener;
    /**
     * -1 is not a row index. The last pick stays until select or other code changes it.
     */
    public static int selectedPosition = -1;

    /**
     * The latest call wins for every holder.
     */
    public static void setSelectListener(ItemCallback<EducationItem> listener) {
        GrowTypeData.listener = listener;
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
