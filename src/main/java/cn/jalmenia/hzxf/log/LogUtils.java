/*
 * Writes debug-level messages to the Android log under the tag "hzxf".
 */
package cn.jalmenia.hzxf.log;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtils {
    private static final String TAG = "hzxf";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
