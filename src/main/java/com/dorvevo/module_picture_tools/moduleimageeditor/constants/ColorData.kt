/*
 * Supplies the preset color palette: each call builds a new list of 12 color ints, so a caller may
 * change its copy freely.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.constants

import android.graphics.Color

/**
 *
 * desc   : 画笔颜色集合
 */
object ColorData {

    fun getDefaultColors(): List<Int> {
            return ArrayList<Int>().apply {
                // Index 0 is fully transparent, followed by the platform's named colors and then
                // the parsed hex values.
                add(Color.TRANSPARENT)
                add(Color.BLACK)
                add(Color.GRAY)
                add(Color.RED)
                add(Color.WHITE)
                add(Color.BLUE)
                add(Color.YELLOW)
                add(Color.parseColor("#FFCDCD"))
                add(Color.parseColor("#A2F0A1"))
                add(Color.parseColor("#B6B6FE"))
                add(Color.parseColor("#FF9999"))
                add(Color.parseColor("#B3FFFF"))
            }
        }
}
