package com.cyredex.module_itjs_widget.utils;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Paces the permission explanation: it is offered again only 48 hours after it was last shown.
 */
public class PermissionTimeUtil {
    private static final String KEY = "permission_apply_time";
    private static final long INTERVAL = 48L * 60 * 60 * 1000;

    public static boolean checkIsShowApplyPermission() {
        String last = MmkvUtils.get(KEY, "");
        return last.isEmpty() || System.currentTimeMillis() - Long.parseLong(last) >= INTERVAL;
    }

    public static void savePermissionApplyTime() {
        MmkvUtils.save(KEY, String.valueOf(System.currentTimeMillis()));
    }
}
