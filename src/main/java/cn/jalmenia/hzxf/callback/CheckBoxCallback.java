/*
 * Reports a check-state change with an int, the CheckBox and its item.
 */
package cn.jalmenia.hzxf.callback;

import android.widget.CheckBox;

public abstract interface CheckBoxCallback<T>
{
    public abstract void onItemCheckChanged(int paramInt, CheckBox paramCheckBox, T paramT);
}
