/*
 * Answers whether the device runs API level 29 (Android 10) or newer.
 */
package com.cyredex.module_itjs_widget.utils;

import android.os.Build;

public class BuildSdkUtils {

    /** Android 10 (Q) or newer. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
