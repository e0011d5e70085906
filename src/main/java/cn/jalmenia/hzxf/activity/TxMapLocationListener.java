package cn.jalmenia.hzxf.activity;

/**
 * Keeps the latest fix on the map screen, so myLocation can centre on it.
 */
class TxMapLocationListener implements com.tencent.b.a.d {

    final TxMapActivity activity;

    TxMapLocationListener(TxMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(com.tencent.b.a.c location, int errorCode, String reason) {
        if (errorCode == 0) {
            activity.location = location;
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
