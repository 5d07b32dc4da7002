/*
 * Holds one line of text drawn at a movable centre point and exported through
 * StickerView.cutLayer. The centre is reset to the middle of the view on every size change, and
 * drags move it by the pointer delta. On lift, a gesture that stayed within 10 px of its down
 * point on both axes counts as a tap: it calls performClick and then the action listener.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker.StickerView
import kotlin.math.abs

/**
 * The text layer over the shown picture: one line, centred at first and moved by dragging; a tap
 * runs the action listener (the editor opens its input dialog). getCutBitmap cuts the picture's area
 * out of the layer.
 */
class TextStickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var text = ""
    private var centerX = 0f
    private var centerY = 0f
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var onActionListener: (() -> Unit)? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // 28 dp converted to pixels by the display density, e.g. 84 px at density 3.
        textSize = 28 * resources.displayMetrics.density
    }

    fun setOnActionListener(listener: () -> Unit) {
        onActionListener = listener
    }

    fun getText(): String = text

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    fun setTextAlpha(alpha: Float) {
        textPaint.alpha = (alpha * 255).toInt()
        invalidate()
    }

    fun setTextColor(color: Int) {
        // Setting a colour also replaces the paint's alpha with the colour's own, so the alpha
        // from setTextAlpha is saved and put back. For example, 0.5 gives 127 and stays 127 after
        // a colour change.
        val alpha = textPaint.alpha
        textPaint.color = color
        textPaint.alpha = alpha
        invalidate()
    }

    fun getCutBitmap(width: Int, height: Int): Bitmap? {
        // With no text there is nothing to export, so no layer is cut.
        if (text.isEmpty()) return null
        return StickerView.cutLayer(this, width, height) { drawText(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
    }

    private fun drawText(canvas: Canvas) {
        // drawText takes a baseline. Subtracting half of ascent plus descent (ascent is negative)
        // places the glyphs' vertical middle on centerY.
        canvas.drawText(text, centerX, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                centerX += event.x - lastX
                centerY += event.y - lastY
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) < 10 && abs(event.y - downY) < 10) {
                performClick()
                onActionListener?.invoke()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawText(canvas)
    }
}
