/*
 * Copies a Compose ImageBitmap into a new, mutable Android Bitmap of the same width and height.
 */
package com.example.module_zqc_gif.head_portrait_make.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

///背景相关的转换函数
fun imageBitmapToBitmap(imageBitmap: ImageBitmap): Bitmap {
    val bitmap = Bitmap.createBitmap(
        imageBitmap.width,
        imageBitmap.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The image is drawn at the origin with no Paint, so its pixels land in the new bitmap
    // unscaled.
    canvas.drawBitmap(imageBitmap.asAndroidBitmap(), 0f, 0f, null)
    return bitmap
}
