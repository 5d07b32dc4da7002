/*
 * Hosts the photo editor canvas. Each public method changes the shared pvsTimeLine (background
 * layer, layer list, callbacks) and then calls invalidate, so onDraw repaints the timeline's
 * layers under the view's image matrix and pan offsets.
 */
package com.dorvevo.module_picture_tools.photoedit.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet

import com.dorvevo.module_picture_tools.photoedit.entity.PvsBackgroundLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer

/**
 * 编辑器
 */
class PvsEditView : PvsTouchView {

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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Assigning the matrix replaces whatever the canvas held, so it is done after
        // super.onDraw. The translate below then shifts the layers by the offsets kept in
        // PvsTouchView.
        canvas.matrix = imageMatrix

        canvas.translate(offsetX, offsetY)
        pvsTimeLine.drawLayer(canvas)
    }

    //初始化
    fun init(pvsBackgroundLayer: PvsBackgroundLayer) {
        pvsTimeLine.bgLayer = pvsBackgroundLayer
        invalidate()
    }

    //添加
    fun addLayer(pvsLayer: PvsLayer) {
        pvsTimeLine.addLayer(pvsLayer)
        invalidate()
    }

    //批量添加
    fun addLayer(layer: List<PvsLayer>) {
        pvsTimeLine.addLayer(layer)
        invalidate()
    }

    //notify
    fun notifyCanvas() {
        invalidate()
    }


    //重新赋值
    fun resetData() {
        // Clears the layers and the background but keeps canvasSizeCallbackList, unlike destroy.
        pvsTimeLine.layerList.clear()
        pvsTimeLine.bgLayer = null
        invalidate()
    }

    fun replaceBackground(pvsBackgroundLayer: PvsBackgroundLayer) {
        pvsTimeLine.replaceBackground(pvsBackgroundLayer)
        invalidate()
    }

    fun saveToPhoto(): Bitmap {
        // Uses the view's current size, so width and height are 0 until the view has been laid
        // out.
        return pvsTimeLine.saveToPhoto(width, height)
    }

    fun deleteLayer(pvsLayer: PvsLayer) {
        pvsTimeLine.layerList.remove(pvsLayer)
        invalidate()
    }

    /**
     * Drops the timeline's callbacks, layers and background without calling invalidate, so it
     * suits teardown rather than a visible reset.
     */
    fun destroy() {
        pvsTimeLine.canvasSizeCallbackList.clear()
        pvsTimeLine.layerList.clear()
        pvsTimeLine.bgLayer = null
    }
}
