/*
 * Reports a selected item of type T together with an int.
 */
package cn.jalmenia.hzxf.callback;

public abstract interface ItemCallback<T>
{
    public abstract void onItemSelected(T paramT, int paramInt);
}
