/*
 * Routes every touch on the editor view through a GestureDetector whose listener is the inner
 * SimpleGesture, so that listener's return values decide the view's touch handling. A confirmed
 * single tap is hit-tested against pvsTimeLine's layer list, and a hit is reported to
 * pvsEditViewListener. Scroll, double tap and tap-up fall through to the default behaviour.
 * offsetX and offsetY are the pan values that PvsEditView reads when drawing.
 */
package com.dorvevo.module_picture_tools.photoedit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller

import com.dorvevo.module_picture_tools.photoedit.utils.CheckUtils

/**
 * 该类用于处理事件传递
 */
open class PvsTouchView : PvsBaseView {


    var overScroller = OverScroller(context)

    var originClickDownX = 0f
    var originClickDownY = 0f

    /**
     * Must be initialised before gestureDetector below, which captures it at construction, because
     * property initialisers run in declaration order.
     */
    var simpleGesture = SimpleGesture()

    val MAX_SCALE = 2f

    val MIN_SCALE = 1f

    //手势滑动
    var gestureDetector = GestureDetector(context, simpleGesture)

    //画布偏移量
    var offsetX = 0f
    var offsetY = 0f

    //view适配最大放大倍数，默认最小
    var isScaleMax = false


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes)

    override fun initView() {
        super.initView()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * 滑动
     */
    inner class SimpleGesture : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the down event. Otherwise the view would not receive the rest of
         * the gesture and no tap would be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * Because the listener also handles double taps, this fires only after the double-tap
         * timeout passes without a second tap. The raw view coordinates go to the hit test.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            //点击到图层时回调
            val resultLayer = CheckUtils.checkIsTouchLayer(event.x, event.y, pvsTimeLine.layerList)
            if (resultLayer != null) {
                pvsEditViewListener?.onClickLayer(resultLayer)
            }
            return super.onSingleTapConfirmed(event)
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {

            return super.onSingleTapUp(event)
        }

        override fun onScroll(
            e1: MotionEvent?,
            event1: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            return super.onScroll(e1, event1, distanceX, distanceY)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {

            return super.onDoubleTap(e)
        }
    }

}
