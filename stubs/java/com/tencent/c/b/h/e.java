// Stand-in for the WeChat pay SDK's factory (com.tencent.c.b.h.e, WXAPIFactory), written from its callers.
package com.tencent.c.b.h;

import android.content.Context;

public class e {
    /** createWXAPI(context, appId, checkSignature) */
    public static a_2 a(Context context, String appId, boolean checkSignature) {
        return new a_2();
    }
}
