/*
 * Receives an int paired with a String through one method.
 */
package cn.jalmenia.hzxf.callback;

public abstract interface PairCallback
{
    public abstract void onEntry(int paramInt, String paramString);
}
