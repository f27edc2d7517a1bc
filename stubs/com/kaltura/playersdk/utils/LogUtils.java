// Stand-in for Kaltura's LogUtils: logging helpers.
package com.kaltura.playersdk.utils;

import android.util.Log;

public class LogUtils {
    public static void LOGD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void LOGE(String tag, String message) {
        Log.e(tag, message);
    }
}
