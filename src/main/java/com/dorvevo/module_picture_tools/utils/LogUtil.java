package com.dorvevo.module_picture_tools.utils;

import android.util.Log;

/** Logcat lines of the picture tools. */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
