/*
 * Callback with one method, onAction, that takes and returns nothing.
 */
package cn.jalmenia.hzxf.callback;

public abstract interface ActionCallback
{
    public abstract void onAction();
}
