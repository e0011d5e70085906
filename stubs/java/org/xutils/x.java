// Stand-in for xUtils3's entry point (org.xutils.x), written from its callers: x.http() gives the HTTP manager.
package org.xutils;

public final class x {
    private static HttpManager http;

    public static synchronized HttpManager http() {
        if (http == null) {
            http = new HttpManager();
        }
        return http;
    }
}
