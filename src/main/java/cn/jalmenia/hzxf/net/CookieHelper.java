/*
 * Keeps cookies in one static CookieManager shared by every CookieHelper instance. saveCookies
 * adds each Set-Cookie header from a connection to that store, and getCookieString joins all
 * stored cookies with ";", returning "" when the store is empty.
 */
package cn.jalmenia.hzxf.net;

import android.content.Context;
import android.text.TextUtils;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.util.List;

public class CookieHelper
{
    static CookieManager cookieManager = new CookieManager();
    HttpURLConnection connection;

    CookieHelper()
    {
    }

    public static CookieHelper getInstance()
    {
        return CookieHelperHolder.instance;
    }

    public String getCookieString(Context paramContext)
    {
        return cookieManager.getCookieStore().getCookies().size() > 0
                ? TextUtils.join(";", cookieManager.getCookieStore().getCookies()).toString() : "";
    }

    public void saveCookies(Context paramContext, HttpURLConnection paramHttpURLConnection)
    {
        this.connection = paramHttpURLConnection;
        List<String> cookieHeaders = paramHttpURLConnection.getHeaderFields().get("Set-Cookie");
        if (cookieHeaders != null)
        {
            for (String header : cookieHeaders)
            {
                // Only the first cookie parsed from each header is kept; a null URI stores it
                // without tying it to a host.
                cookieManager.getCookieStore().add(null, HttpCookie.parse(header).get(0));
            }
        }
    }
}
