/*
 * Keeps a fixed-size crop rectangle in view coordinates and turns it into bitmap pixels.
 * setVideoWH and setMargin must come before setRateMode, because setRateMode reads both. The frame
 * that setRateMode builds is the one state shared by the drag handler, onDraw and getTransformPos.
 * Drags only move the frame and never resize it.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.cut

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.CutType

/**
 * The crop frame over the shown picture. The picture sits at the margins given by setMargin and
 * has the size given by setVideoWH; setRateMode centres the largest frame of the ratio in it, and
 * a drag moves the frame inside the picture. getTransformPos maps the frame to bitmap pixels.
 */
class CutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var photoWidth = 0
    private var photoHeight = 0
    private var marginLeft = 0f
    private var marginTop = 0f
    private val frame = RectF()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }
    private val shadePaint = Paint().apply { color = Color.parseColor("#99000000") }
    private var lastX = 0f
    private var lastY = 0f

    fun setVideoWH(width: Int, height: Int) {
        photoWidth = width
        photoHeight = height
    }

    fun setMargin(left: Float, top: Float, right: Float, bottom: Float) {
        marginLeft = left
        marginTop = top
    }

    fun setRateMode(cutType: CutType) {
        val ratio = when (cutType) {
            CutType.CUT_1_1 -> 1f
            CutType.CUT_1_2 -> 1f / 2f
            CutType.CUT_9_16 -> 9f / 16f
            CutType.CUT_16_9 -> 16f / 9f
            CutType.CUT_1_3 -> 1f / 3f
            CutType.CUT_2_3 -> 2f / 3f
            // CUT_ORIGIN and CUT_FREE take the picture's own ratio. The height is coerced to at
            // least 1 so the division stays defined before setVideoWH.
            CutType.CUT_ORIGIN, CutType.CUT_FREE -> photoWidth.toFloat() / photoHeight.coerceAtLeast(1)
        }
        // Fit the full width first, then fall back to the full height when the ratio is too tall.
        // On a 1000x800 picture, 9:16 gives h 1777.8, which is cut to 800 with w 450, so the frame
        // starts 275 px right of marginLeft.
        var w = photoWidth.toFloat()
        var h = w / ratio
        if (h > photoHeight) {
            h = photoHeight.toFloat()
            w = h * ratio
        }
        val left = marginLeft + (photoWidth - w) / 2f
        val top = marginTop + (photoHeight - h) / 2f
        frame.set(left, top, left + w, top + h)
        invalidate()
    }

    /** The frame in pixels of a bitmap of the given size; empty before a ratio is chosen. */
    fun getTransformPos(bitmapW: Int, bitmapH: Int): Rect {
        if (frame.isEmpty || photoWidth == 0 || photoHeight == 0) return Rect()
        // A picture shown 500 wide over a 2000-wide bitmap gives sx 4, so a frame edge 100 px
        // right of marginLeft maps to bitmap column 400.
        val sx = bitmapW.toFloat() / photoWidth
        val sy = bitmapH.toFloat() / photoHeight
        return Rect(
            Math.round((frame.left - marginLeft) * sx), Math.round((frame.top - marginTop) * sy),
            Math.round((frame.right - marginLeft) * sx), Math.round((frame.bottom - marginTop) * sy)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Each step is clamped to keep the frame over the picture. With frame.left 10 px
                // right of marginLeft, a 30 px drag to the left moves it only 10.
                val dx = (event.x - lastX).coerceIn(marginLeft - frame.left, marginLeft + photoWidth - frame.right)
                val dy = (event.y - lastY).coerceIn(marginTop - frame.top, marginTop + photoHeight - frame.bottom)
                frame.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // Consuming ACTION_DOWN is what makes the later move events arrive here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frame.isEmpty) return
        // The side bands cover only the frame's height, so the translucent shade never overlaps
        // itself at the corners.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, shadePaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), shadePaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, shadePaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, shadePaint)
        canvas.drawRect(frame, framePaint)
    }
}
