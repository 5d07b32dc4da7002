package com.dorvevo.module_picture_tools.photoedit.utils

import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer

/** Hit tests on the puzzle canvas. */
object CheckUtils {

    /** The topmost layer under (x, y), or null. */
    fun checkIsTouchLayer(x: Float, y: Float, layers: List<PvsLayer>): PvsLayer? =
        layers.lastOrNull { it.rect.contains(x, y) }
}
