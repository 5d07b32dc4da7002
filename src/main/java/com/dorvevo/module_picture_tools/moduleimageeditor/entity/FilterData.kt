package com.dorvevo.module_picture_tools.moduleimageeditor.entity

/**
 *
 * desc   :滤镜数据
 */
data class FilterData(val resId: Int, val filterName: String, val filterConfig: String, var filterIntensity: Float = 1.0F) {

}
