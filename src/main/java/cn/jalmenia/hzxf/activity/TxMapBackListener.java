/*
 * Logs a fixed coordinate string through LogUtils, then closes TxMapActivity.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.log.LogUtils;

class TxMapBackListener implements View.OnClickListener {

    final TxMapActivity activity;

    TxMapBackListener(TxMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The logged pair is the same point at which TxMapLoadedListener places its marker.
        LogUtils.log("23.105940,114.414830");
        activity.finish();
    }
}
