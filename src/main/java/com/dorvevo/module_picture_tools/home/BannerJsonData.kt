/*
 * Serializable pair of an optional type code and banner server data.
 */
package com.dorvevo.module_picture_tools.home

import java.io.Serializable

data class BannerJsonData(
    var type: Int?,
    var serverData: BannerServerData
) : Serializable
