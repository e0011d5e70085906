// Stand-in for the Tencent location SDK's listener (com.tencent.b.a.d, TencentLocationListener), written from its callers.
package com.tencent.b.a;

public interface d {
    void onLocationChanged(c location, int errorCode, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
