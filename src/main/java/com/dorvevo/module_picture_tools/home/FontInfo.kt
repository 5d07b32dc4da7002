package com.dorvevo.module_picture_tools.home

import java.io.Serializable

/** One material of the template server by its name (GetFile): where its zip is. */
data class FontInfo(
    var _id: String = "",
    var material_name: String = "",
    var zip_path: String = ""
) : Serializable
