/*
 * Callback set for the layer history. Image, text and shape layers each have add, delete and
 * update calls; update and sort calls carry both the previous and the new state, so a receiver can
 * swap one for the other. The background has only an update and no isFromStack flag, and
 * onDataChange carries no arguments.
 */
package com.dorvevo.module_picture_tools.operation

import com.dorvevo.module_picture_tools.photoedit.entity.PvsBackgroundLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsImageLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsShapeLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsTextLayer

/** Told of each change of the layer history; isFromStack is true for undo / redo. */
interface OperationListener {
    fun onDataChange()
    fun onUpdateBackground(pvsBackgroundLayer: PvsBackgroundLayer)
    fun onAddImageLayer(pvsImageLayer: PvsImageLayer, isFromStack: Boolean)
    fun onDelImageLayer(pvsImageLayer: PvsImageLayer, isFromStack: Boolean)
    fun onUpdateImageLayer(pvsOldLayer: PvsImageLayer, pvsImageLayer: PvsImageLayer, isFromStack: Boolean)
    fun onAddTextLayer(pvsTextLayer: PvsTextLayer, isFromStack: Boolean)
    fun onDelTextLayer(pvsTextLayer: PvsTextLayer, isFromStack: Boolean)
    fun onUpdateTextLayer(pvsOldLayer: PvsTextLayer, pvsTextLayer: PvsTextLayer, isFromStack: Boolean)
    fun onAddShapeLayer(pvsShapeLayer: PvsShapeLayer, isFromStack: Boolean)
    fun onDelShapeLayer(pvsShapeLayer: PvsShapeLayer, isFromStack: Boolean)
    fun onUpdateShapeLayer(pvsOldLayer: PvsShapeLayer, pvsShapeLayer: PvsShapeLayer, isFromStack: Boolean)
    /**
     * Both lists hold PvsLayer, so a reordering can mix layer kinds. The first list is the order
     * before the change and the second the order after.
     */
    fun onSortShapeLayer(oldLayerList: List<PvsLayer>, sortLayerList: List<PvsLayer>, isFromStack: Boolean)
}
