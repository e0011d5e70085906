package cn.jalmenia.hzxf.base;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A list row: createView inflates the row once, bindData fills it for the item at position.
 */
public abstract class BaseViewHolder<T> {

	public abstract View createView(LayoutInflater inflater);

	public abstract void bindData(int position, T item);
}
