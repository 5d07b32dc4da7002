package com.dorvevo.module_picture_tools.home

import java.io.Serializable

/** A template of the template server (GetFiles): name, cover, use count, its material zip and data. */
data class TemplateInfoEntity(
    var _id: String = "",
    var material_name: String = "",
    var material_alias: String = "",
    var cover: String = "",
    var use_num: Int = 0,
    var zip_path: String = "",
    var json_data: BannerJsonData? = null
) : Serializable
