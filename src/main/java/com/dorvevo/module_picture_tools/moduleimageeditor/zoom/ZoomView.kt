/*
 * Wraps its children and, while zoom is enabled, takes multi-finger gestures away from them to
 * drive a pinch scale applied to every child. Single-finger events still reach the children, so
 * their own drag handling keeps working.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.zoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/** The editor's canvas frame: when zoom is enabled, a pinch scales its content (1x to 4x). */
class ZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var enableZoom = false
    private var scale = 1f
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale accumulates across gestures and is clamped: at 3.5, a factor of 1.5 gives
            // 5.25, which is held at 4.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            for (i in 0 until childCount) {
                getChildAt(i).scaleX = scale
                getChildAt(i).scaleY = scale
            }
            return true
        }
    })

    fun setEnableZoom(enable: Boolean) {
        enableZoom = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = enableZoom && ev.pointerCount > 1

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableZoom) return false
        detector.onTouchEvent(event)
        return true
    }
}
