/*
 * Copies the assets folder myljb/sucai into filesDir/myljb, skipping the copy whenever
 * filesDir/myljb/sucai already exists as a directory.
 */
package com.cyredex.module_itjs_widget.utils

import android.content.Context

import java.io.File

object MoveFile {
    fun move(context: Context) {
        val file = File(context.filesDir.absolutePath + "/myljb/sucai")
        if (!file.exists() || !file.isDirectory) {
            val file2 = File(context.filesDir, "myljb")
            file2.mkdirs()
            FileUtil.copyFile2DirFromAssets(context, "myljb/sucai", file2)
        }
    }
}
