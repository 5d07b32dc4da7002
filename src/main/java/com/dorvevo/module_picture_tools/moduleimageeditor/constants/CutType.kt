/*
 * Lists the crop choices, each pairing a drawable icon with a display label. The ratio exists only
 * as label text; no numeric width or height is stored.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.constants

import com.dorvevo.module_picture_tools.R

/**
 *
 * @desc   : 裁剪类型
 */
enum class CutType(val resId: Int, val cutName: String) {
    CUT_ORIGIN(R.drawable.picture_tools_image_editor_icon_cutting_original, "原始"),
    CUT_FREE(R.drawable.picture_tools_image_editor_icon_cutting_free, "自由"),
    CUT_1_1(R.drawable.picture_tools_image_editor_icon_cutting_01, "1:1"),
    /**
     * The 1:2, 9:16 and 16:9 entries share one icon, so only their labels tell them apart.
     */
    CUT_1_2(R.drawable.picture_tools_image_editor_icon_cutting_12, "1:2"),
    CUT_9_16(R.drawable.picture_tools_image_editor_icon_cutting_12, "9:16"),
    CUT_16_9(R.drawable.picture_tools_image_editor_icon_cutting_12, "16:9"),
    CUT_1_3(R.drawable.picture_tools_image_editor_icon_cutting_13, "1:3"),
    CUT_2_3(R.drawable.picture_tools_image_editor_icon_cutting_23, "2:3")
}
