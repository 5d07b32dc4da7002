/*
 * Defines a closed set of avatar-frame templates and groups them into four ordered lists by name
 * prefix. Each template holds two drawable resource ids: a resource whose name contains wz is
 * exposed as noLettersImageResId, and its counterpart without wz is exposed as imageResId. The
 * lists hold the same singleton objects, so a template is identical wherever it is taken from.
 * Adding a template means declaring an object and also putting it in the matching list, because
 * nothing here builds the lists automatically.
 */
package com.example.module_zqc_gif.model

import com.example.module_zqc_gif.R

/**
 * Being sealed, HeadMake has exactly the 39 objects below as its subtypes, so a when that covers
 * all of them needs no else branch.
 */
sealed class HeadMake(val noLettersImageResId: Int, val imageResId: Int) {
    /**
     * As a data object, each template gets its own name as toString, for example ZY1, and equality
     * by type.
     */
    data object ZY1 : HeadMake(R.mipmap.module_zqc_zy_wz_img1, R.mipmap.module_zqc_zy_img1)
    data object ZY2 : HeadMake(R.mipmap.module_zqc_zy_wz_img2, R.mipmap.module_zqc_zy_img2)
    data object ZY3 : HeadMake(R.mipmap.module_zqc_zy_wz_img3, R.mipmap.module_zqc_zy_img3)
    data object ZY4 : HeadMake(R.mipmap.module_zqc_zy_wz_img4, R.mipmap.module_zqc_zy_img4)
    data object ZY5 : HeadMake(R.mipmap.module_zqc_zy_wz_img5, R.mipmap.module_zqc_zy_img5)
    data object ZY6 : HeadMake(R.mipmap.module_zqc_zy_wz_img6, R.mipmap.module_zqc_zy_img6)
    data object ZY7 : HeadMake(R.mipmap.module_zqc_zy_wz_img7, R.mipmap.module_zqc_zy_img7)
    data object ZY8 : HeadMake(R.mipmap.module_zqc_zy_wz_img8, R.mipmap.module_zqc_zy_img8)
    data object ZY9 : HeadMake(R.mipmap.module_zqc_zy_wz_img9, R.mipmap.module_zqc_zy_img9)
    data object ZY10 : HeadMake(R.mipmap.module_zqc_zy_wz_img10, R.mipmap.module_zqc_zy_img10)
    /**
     * The MV group has only five templates, numbered 1 to 5. ZY has ten, and NS and NVS have
     * twelve each.
     */
    data object MV1 : HeadMake(R.mipmap.module_zqc_mv_wz_img1, R.mipmap.module_zqc_mv_img1)
    data object MV2 : HeadMake(R.mipmap.module_zqc_mv_wz_img2, R.mipmap.module_zqc_mv_img2)
    data object MV3 : HeadMake(R.mipmap.module_zqc_mv_wz_img3, R.mipmap.module_zqc_mv_img3)
    data object MV4 : HeadMake(R.mipmap.module_zqc_mv_wz_img4, R.mipmap.module_zqc_mv_img4)
    data object MV5 : HeadMake(R.mipmap.module_zqc_mv_wz_img5, R.mipmap.module_zqc_mv_img5)
    data object NS1 : HeadMake(R.mipmap.module_zqc_ns_wz_img1, R.mipmap.module_zqc_ns_img1)
    data object NS2 : HeadMake(R.mipmap.module_zqc_ns_wz_img2, R.mipmap.module_zqc_ns_img2)
    data object NS3 : HeadMake(R.mipmap.module_zqc_ns_wz_img3, R.mipmap.module_zqc_ns_img3)
    data object NS4 : HeadMake(R.mipmap.module_zqc_ns_wz_img4, R.mipmap.module_zqc_ns_img4)
    data object NS5 : HeadMake(R.mipmap.module_zqc_ns_wz_img5, R.mipmap.module_zqc_ns_img5)
    data object NS6 : HeadMake(R.mipmap.module_zqc_ns_wz_img6, R.mipmap.module_zqc_ns_img6)
    data object NS7 : HeadMake(R.mipmap.module_zqc_ns_wz_img7, R.mipmap.module_zqc_ns_img7)
    data object NS8 : HeadMake(R.mipmap.module_zqc_ns_wz_img8, R.mipmap.module_zqc_ns_img8)
    data object NS9 : HeadMake(R.mipmap.module_zqc_ns_wz_img9, R.mipmap.module_zqc_ns_img9)
    data object NS10 : HeadMake(R.mipmap.module_zqc_ns_wz_img10, R.mipmap.module_zqc_ns_img10)
    data object NS11 : HeadMake(R.mipmap.module_zqc_ns_wz_img11, R.mipmap.module_zqc_ns_img11)
    data object NS12 : HeadMake(R.mipmap.module_zqc_ns_wz_img12, R.mipmap.module_zqc_ns_img12)
    data object NVS1 : HeadMake(R.mipmap.module_zqc_nvs_wz_img1, R.mipmap.module_zqc_nvs_img1)
    data object NVS2 : HeadMake(R.mipmap.module_zqc_nvs_wz_img2, R.mipmap.module_zqc_nvs_img2)
    data object NVS3 : HeadMake(R.mipmap.module_zqc_nvs_wz_img3, R.mipmap.module_zqc_nvs_img3)
    data object NVS4 : HeadMake(R.mipmap.module_zqc_nvs_wz_img4, R.mipmap.module_zqc_nvs_img4)
    data object NVS5 : HeadMake(R.mipmap.module_zqc_nvs_wz_img5, R.mipmap.module_zqc_nvs_img5)
    data object NVS6 : HeadMake(R.mipmap.module_zqc_nvs_wz_img6, R.mipmap.module_zqc_nvs_img6)
    data object NVS7 : HeadMake(R.mipmap.module_zqc_nvs_wz_img7, R.mipmap.module_zqc_nvs_img7)
    data object NVS8 : HeadMake(R.mipmap.module_zqc_nvs_wz_img8, R.mipmap.module_zqc_nvs_img8)
    data object NVS9 : HeadMake(R.mipmap.module_zqc_nvs_wz_img9, R.mipmap.module_zqc_nvs_img9)
    data object NVS10 : HeadMake(R.mipmap.module_zqc_nvs_wz_img10, R.mipmap.module_zqc_nvs_img10)
    data object NVS11 : HeadMake(R.mipmap.module_zqc_nvs_wz_img11, R.mipmap.module_zqc_nvs_img11)
    data object NVS12 : HeadMake(R.mipmap.module_zqc_nvs_wz_img12, R.mipmap.module_zqc_nvs_img12)
}

//////所有头像框图片缓存
val zyImages = listOf(
    HeadMake.ZY1, HeadMake.ZY2, HeadMake.ZY3, HeadMake.ZY4, HeadMake.ZY5,
    HeadMake.ZY6, HeadMake.ZY7, HeadMake.ZY8, HeadMake.ZY9, HeadMake.ZY10
)

/**
 * Each list keeps declaration order, so index i holds template number i+1. For example,
 * nvsImages[0] is NVS1 and nvsImages[11] is NVS12.
 */
val nvsImages = listOf(
    HeadMake.NVS1, HeadMake.NVS2, HeadMake.NVS3, HeadMake.NVS4, HeadMake.NVS5,
    HeadMake.NVS6, HeadMake.NVS7, HeadMake.NVS8, HeadMake.NVS9, HeadMake.NVS10,
    HeadMake.NVS11, HeadMake.NVS12
)

/**
 * This list has twelve entries at indices 0 to 11. get with 12 or more throws
 * IndexOutOfBoundsException.
 */
val nsImages = listOf(
    HeadMake.NS1, HeadMake.NS2, HeadMake.NS3, HeadMake.NS4, HeadMake.NS5,
    HeadMake.NS6, HeadMake.NS7, HeadMake.NS8, HeadMake.NS9, HeadMake.NS10,
    HeadMake.NS11, HeadMake.NS12
)

/**
 * With five entries, this is the shortest list, and its valid indices are 0 to 4. An index shared
 * across the four lists must stay in that range.
 */
val mvImages = listOf(
    HeadMake.MV1, HeadMake.MV2, HeadMake.MV3, HeadMake.MV4, HeadMake.MV5
)
