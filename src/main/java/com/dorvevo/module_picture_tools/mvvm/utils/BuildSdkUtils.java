/*
 * Checks at run time whether the device runs Android 10 (API 29, Q) or newer.
 */
package com.dorvevo.module_picture_tools.mvvm.utils;

import android.os.Build;

/**
 * SDK版本判断
 */

public class BuildSdkUtils {

    public static boolean isAndroidQ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else {
            return false;
        }
    }

}
