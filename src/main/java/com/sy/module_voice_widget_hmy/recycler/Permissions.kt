package com.sy.module_voice_widget_hmy.recycler

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.ll.permission.PermissionFragment

/**
 * Runs [onGranted] once the runtime permissions in [permissions] are granted, asking for the
 * missing ones first. Permissions that no runtime dialog can grant (MANAGE_EXTERNAL_STORAGE and
 * other special or unknown ones) are not asked for.
 */
fun Activity.requestPermission(permissions: List<String>, onGranted: () -> Unit) {
    val runtime = permissions.filter {
        try {
            packageManager.getPermissionInfo(it, 0).protection == PermissionInfo.PROTECTION_DANGEROUS
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    PermissionFragment.request(this, runtime, { onGranted() }) {}
}
