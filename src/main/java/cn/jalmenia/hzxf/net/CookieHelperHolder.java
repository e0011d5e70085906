/*
 * Static holder for the single CookieHelper returned by CookieHelper.getInstance.
 */
package cn.jalmenia.hzxf.net;

class CookieHelperHolder
{
    public static final CookieHelper instance = new CookieHelper();
}
