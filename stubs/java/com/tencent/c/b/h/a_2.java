// Stand-in for the WeChat pay SDK's API (com.tencent.c.b.h.a_2, IWXAPI), written from its callers: a billing
// stand-in that always answers unpaid. It registers the app and takes a well-formed pay request as sent, but no
// payment is ever made and no result is ever called back.
package com.tencent.c.b.h;

public class a_2 {
    private boolean registered;

    /** isWXAppInstalled(): the stand-in plays an installed WeChat. */
    public boolean a() {
        return true;
    }

    /** isWXAppSupportAPI(): the stand-in's WeChat can pay. */
    public boolean b() {
        return true;
    }

    /** registerApp(appId) */
    public boolean a(String appId) {
        if (appId == null || appId.length() == 0) {
            return false;
        }
        registered = true;
        return true;
    }

    /** sendReq(req): true when the request was taken (registered app, complete request). */
    public boolean a(com.tencent.c.b.g.a_2 req) {
        return registered && req.checkArgs();
    }
}
