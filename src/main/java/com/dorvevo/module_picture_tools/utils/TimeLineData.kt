package com.dorvevo.module_picture_tools.utils

import com.dorvevo.module_picture_tools.photoedit.entity.PvsTimeLine

/** The puzzle canvas that the layer history (operation.OperationUtils) edits. */
object TimeLineData {
    var pvsTimeLine: PvsTimeLine? = null

    fun removeLayerById(objectId: String) {
        pvsTimeLine?.layerList?.removeAll { it.objectId == objectId }
    }

    /** The index of the layer with this id, or -1. */
    fun findOldLayerIndex(objectId: String): Int =
        pvsTimeLine?.layerList?.indexOfFirst { it.objectId == objectId } ?: -1
}
