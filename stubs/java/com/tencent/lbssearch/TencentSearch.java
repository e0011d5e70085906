// Stand-in for the Tencent search SDK's TencentSearch (com.tencent.lbssearch.TencentSearch), written from its
// callers, which only construct it (no search is asked).
package com.tencent.lbssearch;

import android.content.Context;

public class TencentSearch {
    public TencentSearch(Context context) {
    }
}
