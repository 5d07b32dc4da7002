package com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.EditImageBuildUtils

/**
 * The sticker layer over the shown picture: one sticker at a time, a third of the view wide,
 * centred at first and moved by dragging. getStickerBitmap cuts the picture's area out of the layer.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class StickerItem(val bitmap: Bitmap, val rect: RectF)

    var currentItem: StickerItem? = null
        private set
    private var lastX = 0f
    private var lastY = 0f

    fun addBitImage(bitmap: Bitmap) {
        val w = width / 3f
        val h = w * bitmap.height / bitmap.width
        val left = (width - w) / 2f
        val top = (height - h) / 2f
        currentItem = StickerItem(bitmap, RectF(left, top, left + w, top + h))
        invalidate()
    }

    fun clear() {
        currentItem = null
        invalidate()
    }

    /** The layer inside the shown picture's rectangle, scaled to width x height; null without a sticker. */
    fun getStickerBitmap(width: Int, height: Int): Bitmap? {
        val item = currentItem ?: return null
        return cutLayer(this, width, height) { it.drawBitmap(item.bitmap, null, item.rect, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val item = currentItem ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                item.rect.offset(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        currentItem?.let { canvas.drawBitmap(it.bitmap, null, it.rect, null) }
    }

    companion object {
        /** Draws a layer of the view's size, then cuts out EditImageBuildUtils.showRectF at width x height. */
        internal fun cutLayer(view: View, width: Int, height: Int, draw: (Canvas) -> Unit): Bitmap? {
            if (view.width <= 0 || view.height <= 0 || width <= 0 || height <= 0) return null
            val layer = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            draw(Canvas(layer))
            val show = EditImageBuildUtils.showRectF
            val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(out).apply {
                scale(width / show.width(), height / show.height())
                translate(-show.left, -show.top)
                drawBitmap(layer, 0f, 0f, null)
            }
            return out
        }
    }
}
