/*
 * Chains two dialogs around PermissionFragment. The three entry points differ only in the
 * permission list and the texts, and all of them call requestWithPreviewDialogMulti. Its early
 * check skips both dialogs when nothing is missing. Cancel in either dialog only dismisses it, so
 * the block does not run. Opening Settings returns no result here, so coming back from Settings
 * does not run the block either.
 */
package com.ll.permission

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions behind an explanation: a preview dialog (title, message) first, the
 * system request on OK, and a dialog that leads to the app's settings when the user refuses. The block
 * runs only once every permission is granted.
 */
object AllowPermissionUseCase {
    @JvmStatic
    fun useGallery(activity: FragmentActivity, title: String, message: String, block: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 (TIRAMISU) and later, media access is split by type, so both images
            // and video are asked for; earlier versions use the storage permissions.
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        requestWithPreviewDialogMulti(activity, permissions, title, message, block)
    }

    @JvmStatic
    fun useGalleryImages(activity: FragmentActivity, title: String, message: String, block: () -> Unit) {
        // Images only, so on Android 13 and later no video permission is requested.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        requestWithPreviewDialogMulti(activity, permissions, title, message, block)
    }

    @JvmStatic
    operator fun invoke(activity: FragmentActivity, permission: String, permissionName: String, block: () -> Unit) {
        // As an operator invoke, Kotlin callers can write AllowPermissionUseCase(activity,
        // permission, name, block); the name becomes the title and is embedded in the message.
        requestWithPreviewDialogMulti(activity, listOf(permission), permissionName, "请开启${permissionName}权限", block)
    }

    @JvmStatic
    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity, permissions: List<String>, title: String, message: String, block: () -> Unit
    ) {
        if (PermissionFragment.allGranted(activity, permissions)) {
            block()
            return
        }
        showDialog(activity, R.layout.dialog_permission_preview, title, message) {
            PermissionFragment.request(activity, permissions, { block() }) {
                showDialog(activity, R.layout.dialog_permission_after, title, "未获得权限，$message") {
                    // The package: uri opens this app's own details page, where the user can grant
                    // the permissions by hand.
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
            }
        }
    }

    private fun showDialog(activity: FragmentActivity, layout: Int, title: String, message: String, onConfirm: () -> Unit) {
        val dialog = Dialog(activity, R.style.StyleBaseDialog)
        dialog.setContentView(layout)
        // The !! operators make a layout that lacks tvTitle, tvContent, tvCancel or tvConfirm
        // throw NullPointerException as the dialog is built, so both layouts need all four ids.
        dialog.findViewById<TextView>(R.id.tvTitle)!!.text = title
        dialog.findViewById<TextView>(R.id.tvContent)!!.text = message
        dialog.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            // Dismissing before onConfirm closes this dialog before the system request or the next
            // dialog shows.
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }
}
