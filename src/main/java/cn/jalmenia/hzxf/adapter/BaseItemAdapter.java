package cn.jalmenia.hzxf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.AdapterProvider;

/**
 * Builds every row from a view holder class: the holder creates the row view once and binds the
 * item at each position.
 */
public abstract class BaseItemAdapter<ItemDataType> extends BaseAdapter {

    /** 创建ViewHolder实例 */
    protected AdapterProvider<ItemDataType> holderProvider;

    /**
     * 确定adapter用哪个holder来渲染
     *
     * @param owner           the ViewHolder owner (passed first to an inner holder class)
     * @param viewHolderClass the ViewHolder class
     * @param constructorArgs the args of ViewHolder constructor
     */
    public void init(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        holderProvider = ViewHolderFactory.create(owner, viewHolderClass, constructorArgs);
    }

    public void setItemType(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public void setItemClass(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public void setHolderClass(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public void setDataSource(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public void registerItemType(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public void bindHolder(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public void bind(Object owner, Class<?> viewHolderClass, Object... constructorArgs) {
        init(owner, viewHolderClass, constructorArgs);
    }

    public abstract void add(ItemDataType item);

    public abstract void clear();

    public void addItem(ItemDataType item) {
        add(item);
    }

    public void clearItems() {
        clear();
    }

    @Override
    public abstract ItemDataType getItem(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<ItemDataType> holder;
        // A new row gets its own holder, kept in the row's tag so a recycled row binds through it.
        if (convertView == null) {
            holder = holderProvider.getAdapter();
            convertView = holder.createView(LayoutInflater.from(parent.getContext()));
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder<ItemDataType>) convertView.getTag();
        }
        holder.bindData(position, getItem(position));
        return convertView;
    }
}
