// Stand-in for the WeChat pay SDK's pay request (com.tencent.c.b.g.a_2, PayReq), written from its callers:
// c appId, d partnerId, e prepayId, f nonceStr, g timeStamp, h packageValue, i sign, j extData.
package com.tencent.c.b.g;

public class a_2 {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;

    /** checkArgs(): every field a payment needs is filled. */
    public boolean checkArgs() {
        for (String value : new String[] { c, d, e, f, g, h, i }) {
            if (value == null || value.length() == 0) {
                return false;
            }
        }
        return true;
    }
}
