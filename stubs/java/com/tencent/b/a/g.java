// Stand-in for the Tencent location SDK's request (com.tencent.b.a.g, TencentLocationRequest), written from its callers.
package com.tencent.b.a;

public class g {
    long interval = 5000L;

    /** create() */
    public static g a() {
        return new g();
    }

    /** setInterval(ms) */
    public g a(long interval) {
        this.interval = interval;
        return this;
    }
}
