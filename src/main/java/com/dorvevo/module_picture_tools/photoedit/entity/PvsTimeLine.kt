package com.dorvevo.module_picture_tools.photoedit.entity

import android.graphics.Bitmap
import android.graphics.Canvas

/** The puzzle canvas's content: its background and its layers, bottom first. */
class PvsTimeLine {
    var bgLayer: PvsBackgroundLayer? = null
    val layerList: MutableList<PvsLayer> = ArrayList()

    /** Told the canvas size when it is known. */
    val canvasSizeCallbackList: MutableList<(Int, Int) -> Unit> = ArrayList()

    fun addLayer(layer: PvsLayer) {
        layerList.add(layer)
    }

    fun addLayer(layers: List<PvsLayer>) {
        layerList.addAll(layers)
    }

    fun replaceBackground(layer: PvsBackgroundLayer) {
        bgLayer = layer
    }

    fun drawLayer(canvas: Canvas) {
        bgLayer?.draw(canvas)
        layerList.forEach { it.draw(canvas) }
    }

    /** The canvas drawn into a new width x height bitmap. */
    fun saveToPhoto(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawLayer(Canvas(bitmap))
        return bitmap
    }
}
