package com.dorvevo.module_picture_tools.photoedit.entity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import com.fwlst.lib_base.BaseApp
import java.util.UUID

/** Reads a picture from a uri or a plain path; null when it can't be read. */
internal fun loadLayerBitmap(uri: String): Bitmap? = try {
    if (uri.contains("://")) {
        BaseApp.getApplication().contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
    } else {
        BitmapFactory.decodeFile(uri)
    }
} catch (e: Exception) {
    null
}

/** Draws bitmap to fill rect, cut to the rect's shape (centre crop). */
internal fun drawCropped(canvas: Canvas, bitmap: Bitmap, rect: RectF) {
    val scale = maxOf(rect.width() / bitmap.width, rect.height() / bitmap.height)
    val matrix = Matrix().apply {
        setScale(scale, scale)
        postTranslate(rect.centerX() - bitmap.width * scale / 2f, rect.centerY() - bitmap.height * scale / 2f)
    }
    canvas.save()
    canvas.clipRect(rect)
    canvas.drawBitmap(bitmap, matrix, null)
    canvas.restore()
}

/** The canvas background: the template's picture (or a colour), stretched over the whole canvas. */
data class PvsBackgroundLayer(
    val path: String? = null,
    val color: Int = Color.WHITE,
    override val rect: RectF = RectF(),
    override val objectId: String = UUID.randomUUID().toString()
) : PvsLayer() {
    @Transient
    private var bitmap: Bitmap? = null

    override fun draw(canvas: Canvas) {
        canvas.drawColor(color)
        val picture = bitmap ?: path?.let { loadLayerBitmap(it) }?.also { bitmap = it } ?: return
        canvas.drawBitmap(picture, null, RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), null)
    }
}

/** A photo slot of the template, filled with the picture at uri. */
data class PvsImageLayer(
    val uri: String,
    override val rect: RectF,
    override val objectId: String = UUID.randomUUID().toString()
) : PvsLayer() {
    @Transient
    private var bitmap: Bitmap? = null

    override fun draw(canvas: Canvas) {
        val picture = bitmap ?: loadLayerBitmap(uri)?.also { bitmap = it } ?: return
        drawCropped(canvas, picture, rect)
    }
}

/** A line of text, centred in its rect. */
data class PvsTextLayer(
    val text: String,
    override val rect: RectF,
    val color: Int = Color.BLACK,
    override val objectId: String = UUID.randomUUID().toString()
) : PvsLayer() {
    override fun draw(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@PvsTextLayer.color
            textAlign = Paint.Align.CENTER
            textSize = rect.height() * 0.6f
        }
        canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.ascent() + paint.descent()) / 2f, paint)
    }
}

/** A solid shape (a rectangle) in a colour. */
data class PvsShapeLayer(
    val color: Int,
    override val rect: RectF,
    override val objectId: String = UUID.randomUUID().toString()
) : PvsLayer() {
    override fun draw(canvas: Canvas) {
        canvas.drawRect(rect, Paint().apply { color = this@PvsShapeLayer.color })
    }
}
