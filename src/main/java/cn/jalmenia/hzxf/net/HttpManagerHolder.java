/*
 * Static holder for the single HttpManager returned by HttpManager.getInstance.
 */
package cn.jalmenia.hzxf.net;

class HttpManagerHolder
{
    public static final HttpManager instance = new HttpManager();
}
