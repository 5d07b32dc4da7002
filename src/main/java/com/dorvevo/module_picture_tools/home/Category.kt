package com.dorvevo.module_picture_tools.home

import java.io.Serializable

/** The category that a banner entry belongs to. */
data class Category(
    var _id: String = "",
    var category_name: String = ""
) : Serializable
