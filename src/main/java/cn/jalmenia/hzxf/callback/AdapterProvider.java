/*
 * Supplies a BaseViewHolder typed to the item data through getAdapter.
 */
package cn.jalmenia.hzxf.callback;

import cn.jalmenia.hzxf.base.BaseViewHolder;

public abstract interface AdapterProvider<ItemDataType>
{
    public abstract BaseViewHolder<ItemDataType> getAdapter();
}
