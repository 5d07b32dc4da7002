/*
 * Lists the five edit modes in declaration order, each with a display name and a drawable icon
 * resource.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.constants

import com.dorvevo.module_picture_tools.R

/**
 *
 * @desc   : 编辑模式
 */
enum class EditType(val editName: String, val resId: Int) {
    TYPE_STICKER("贴纸", R.drawable.picture_tools_ic_tz),
    TYPE_FILTER("滤镜", R.drawable.picture_tools_ic_lj),
    TYPE_PAINT("画笔", R.drawable.picture_tools_ic_hb),
    TYPE_TEXT("文本", R.drawable.picture_tools_ic_wz),
    TYPE_CLIP("裁剪", R.drawable.picture_tools_ic_cj)
}
