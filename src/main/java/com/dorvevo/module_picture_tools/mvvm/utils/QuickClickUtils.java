/*
 * Detects fast clicks using one static timestamp, so every caller in the app shares the same
 * timing window.
 */
package com.dorvevo.module_picture_tools.mvvm.utils;

/**
 * 描述：快速点击判断
 */

public class QuickClickUtils {

    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 300;

    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // Example: clicks at 1000 ms and 1250 ms; the second is fast because 250 ≤ 300.
        if ((currentClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is updated even on a fast click, so steady taps every 200 ms are all reported
        // as fast.
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Same check with a window set by the caller, sharing lastClickTime with the default version.
     */
    public static boolean isFastClick(int clickTimeMillis) {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) <= clickTimeMillis) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
