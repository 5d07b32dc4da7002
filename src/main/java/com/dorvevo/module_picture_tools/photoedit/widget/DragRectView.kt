/*
 * Outlines one rectangle with a three-pixel stroke. showRect stores the rectangle and asks for a
 * redraw, and onDraw paints it unless it is empty.
 */
package com.dorvevo.module_picture_tools.photoedit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The frame drawn around the selected layer of the puzzle canvas. */
class DragRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val frame = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#F75D99")
    }

    fun showRect(rect: RectF?) {
        // A null rect clears the frame. set copies the coordinates, so later edits to the caller's
        // RectF do not move the outline.
        if (rect == null) frame.setEmpty() else frame.set(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty frame (zero width or height, as after showRect(null)) draws nothing.
        if (!frame.isEmpty) canvas.drawRect(frame, paint)
    }
}
