/*
 * Maps each filter group name to its filters, in a LinkedHashMap so the groups come out in the
 * order written. Every entry shares one preview drawable and differs only in name and rule string,
 * and one rule may chain several @adjust steps.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.constants

import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.FilterData

/** The filter groups of the filter panel, each a list of CGE rule strings. */
object FilterConfig {
    val filterMaps: Map<String, List<FilterData>> = linkedMapOf(
        "人像" to listOf(
            FilterData(R.drawable.picture_tools_img_afilter_aportrait, "白皙", "@adjust brightness 0.15 @adjust saturation 0.8"),
            FilterData(R.drawable.picture_tools_img_afilter_aportrait, "红润", "@adjust saturation 1.3 @adjust contrast 1.1"),
            FilterData(R.drawable.picture_tools_img_afilter_aportrait, "黑白", "@adjust saturation 0")
        ),
        "风景" to listOf(
            FilterData(R.drawable.picture_tools_img_afilter_aportrait, "鲜明", "@adjust contrast 1.4 @adjust saturation 1.4"),
            FilterData(R.drawable.picture_tools_img_afilter_aportrait, "暗调", "@adjust brightness -0.2")
        )
    )
}
