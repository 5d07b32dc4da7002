/*
 * Wraps PermissionFragment.request with no dialog of its own. A refusal only writes a warning log
 * naming the permissions and the title, and the title has no other use.
 */
package com.fwlst.lib_base.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.Log
import com.ll.permission.PermissionFragment

/** Asks for runtime permissions straight away (no dialog of its own); the block runs only on grant. */
object JtXXPermissions {
    fun requestPermission(context: Context, title: String, permissions: List<String>, block: () -> Unit) {
        PermissionFragment.request(context, permissions, { block() }) {
            Log.w("JtXXPermissions", "refused: $permissions $title")
        }
    }

    fun requestGallery(context: Context, block: () -> Unit) {
        // From Android 13 (TIRAMISU), gallery reading needs READ_MEDIA_IMAGES; older versions ask
        // for the two external-storage permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        requestPermission(context, "", permissions, block)
    }
}
