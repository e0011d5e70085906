/*
 * Delivers a single String result through onResult, nothing more.
 */
package cn.jalmenia.hzxf.callback;

public abstract interface StringCallback
{
    public abstract void onResult(String paramString);
}
