package com.dorvevo.module_picture_tools.moduleimageeditor.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import java.io.File
import java.io.FileOutputStream

/** Bitmap steps of the editor: scale, overlay, crop, save, and the decode sample size. */
object BitmapUtils {

    fun scaleToTargetSize(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** The overlay drawn over a copy of the base, both at the base's size. */
    fun mergeBitmap(base: Bitmap, overlay: Bitmap): Bitmap? {
        val result = base.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        Canvas(result).drawBitmap(overlay, null, Rect(0, 0, result.width, result.height), null)
        return result
    }

    fun saveToLocal(bitmap: Bitmap, path: String): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }

    fun cutBitmap(bitmap: Bitmap, rect: Rect): Bitmap? {
        if (rect.width() <= 0 || rect.height() <= 0) return null
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
    }

    /** The largest power of two that keeps both sides at least the requested size. */
    fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sample = 1
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2
        }
        return sample
    }
}
