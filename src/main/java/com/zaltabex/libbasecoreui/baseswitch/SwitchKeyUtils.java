package com.zaltabex.libbasecoreui.baseswitch;

/**
 * The remote feature switches. No configuration server is reachable here, so the pay switch stays on
 * (features are paid) and no feature has free uses.
 */
public class SwitchKeyUtils {

    public static boolean getPayStatus() {
        return true;
    }

    /** How many times the feature at funPosition may be used for free. */
    public static int getFunFreeTime(int funPosition) {
        return 0;
    }
}
