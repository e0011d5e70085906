// Stand-in for the Tencent map SDK's MapActivity (com.tencent.tencentmap.mapsdk.map.MapActivity), written from its
// callers: the plain Activity a map screen extends.
package com.tencent.tencentmap.mapsdk.map;

import android.app.Activity;

public class MapActivity extends Activity {
}
