package com.dorvevo.module_picture_tools.home

import java.io.Serializable

/** A template's own data: its cover size and how many photos it takes. */
data class BannerServerData(
    var coverWidth: Int = 0,
    var coverHeight: Int = 0,
    var imageCount: Int = 0
) : Serializable
