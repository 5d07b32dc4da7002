/*
 * Shared base of the puzzle canvas views. Every constructor ends by calling initView, and
 * onSizeChanged passes the new width and height to each callback in
 * pvsTimeLine.canvasSizeCallbackList.
 */
package com.dorvevo.module_picture_tools.photoedit.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsTimeLine

/** The base of the puzzle canvas: its content (pvsTimeLine), its view matrix and its tap listener. */
open class PvsBaseView : View {
    val pvsTimeLine = PvsTimeLine()
    val imageMatrix = Matrix()
    var pvsEditViewListener: PvsEditViewListener? = null

    fun interface PvsEditViewListener {
        fun onClickLayer(pvsLayer: PvsLayer)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attributeSet, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Subclass hook that runs from the constructor, before a subclass's own property initializers,
     * so an override must not rely on them.
     */
    open fun initView() {
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A callback added after a size change is not called until the next one. For example, a
        // 1080x1920 layout calls each as it(1080, 1920).
        pvsTimeLine.canvasSizeCallbackList.forEach { it(w, h) }
    }
}
