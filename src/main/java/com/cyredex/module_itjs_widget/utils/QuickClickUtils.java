package com.cyredex.module_itjs_widget.utils;

public class QuickClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** True when this click comes within 500 ms of the last one that was let through. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
