/*
 * Serializable data class for one banner material record, holding its ids, cover, counters, JSON
 * payload and zip path. Only _id, app_id and category have defaults.
 */
package com.dorvevo.module_picture_tools.home

import java.io.Serializable

data class BannerInfoEntity(
    var _id: String = "",
    var app_id: String = "",
    var category: Category? = null,
    var collection_num: Int,
    var cover: String,
    var create_time: String,
    var json_data: BannerJsonData?,
    var label: Int,
    var material_alias: String,
    var material_name: String,
    var payment: Int,
    var proportion: String?,
    var recommend_user: Int,
    var share_num: Int,
    var shelf: Int,
    var temperature: Int,
    var use_num: Int,
    var weight: Int,
    var zip_path: String?
) : Serializable
