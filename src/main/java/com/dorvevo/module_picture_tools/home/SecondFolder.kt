package com.dorvevo.module_picture_tools.home

import java.io.Serializable

/** A template category of the template server (GetChildCategory). */
data class SecondFolder(
    var _id: String = "",
    var category_name: String = "",
    var parent_id: String = ""
) : Serializable
