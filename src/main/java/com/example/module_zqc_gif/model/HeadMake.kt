package com.example.module_zqc_gif.model

//////所有头像框图片缓存
val zyImages = listOf(
    HeadMake.ZY1, HeadMake.ZY2, HeadMake.ZY3, HeadMake.ZY4, HeadMake.ZY5,
    HeadMake.ZY6, HeadMake.ZY7, HeadMake.ZY8, HeadMake.ZY9, HeadMake.ZY10
)

/**
 * Each list keeps numeric order, so index i holds entry i+1 (index 0 is NVS1). The sizes are 10,
 * 12, 12 and 5.
 */
val nvsImages = listOf(
    HeadMake.NVS1, HeadMake.NVS2, HeadMake.NVS3, HeadMake.NVS4, HeadMake.NVS5,
    HeadMake.NVS6, HeadMake.NVS7, HeadMake.NVS8, HeadMake.NVS9, HeadMake.NVS10,
    HeadMake.NVS11, HeadMake.NVS12
)

val nsImages = listOf(
    HeadMake.NS1, HeadMake.NS2, HeadMake.NS3, HeadMake.NS4, HeadMake.NS5,
    HeadMake.NS6, HeadMake.NS7, HeadMake.NS8, HeadMake.NS9, HeadMake.NS10,
    HeadMake.NS11, HeadMake.NS12
)

val mvImages = listOf(
    HeadMake.MV1, HeadMake.MV2, HeadMake.MV3, HeadMake.MV4, HeadMake.MV5
)
