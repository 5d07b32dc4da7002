/*
 * Integer codes for the app's feature types, numbered 1 to 29 with no gaps or repeats; each
 * constant's comment names the feature it stands for. Codes 6 and 29 carry the same description
 * but are distinct values, so a check against one never matches the other.
 */
package com.dorvevo.module_picture_tools.draft

/**
 * The values are plain Ints, so nothing rejects an unknown code; compare against these names
 * rather than raw numbers.
 */
object FunData {

    // 魔术抠图
    const val FUN_TYPE_MAGIC_MATTING = 1

    /**
     * 视频编辑
     */
    const val FUN_TYPE_VIDEO_EDITOR = 2

    /**
     * 批量魔术抠图
     */
    const val FUN_TYPE_BATCH_MAGIC_MATTING = 3

    /**
     * 消除笔
     */
    const val FUN_TYPE_PAINT_CLEAR = 4

    /**
     * 证件照
     */
    const val FUN_TYPE_PASSPORT = 5

    /**
     * 长照片拼接
     */
    const val FUN_TYPE_LONG_PHOTO_MERGE = 6

    /**
     * 照片修复
     */
    const val FUN_TYPE_PHOTO_REPAIR = 7

    /**
     * 遮罩形状
     */
    const val FUN_TYPE_MASK_SHAPE = 8

    /**
     * 海报工坊
     */
    const val FUN_TYPE_POSTER_WORKSHOP = 9

    /**
     * 智绘照片
     */
    const val FUN_TYPE_SMART_PHOTO = 10

    /**
     * 贴图贴纸
     */
    const val FUN_TYPE_STICKER = 11

    /**
     * 台词拼接
     */
    const val FUN_TYPE_TAICI_PINJIE = 12

    /**
     * 天空替换
     */
    const val FUN_TYPE_SKY_REPLACE = 13

    /**
     * 时尚相框
     */
    const val FUN_TYPE_FASHION_PHOTO_FRAMES = 14

    /**
     * 高清调色
     */
    const val FUN_TYPE_HIGH_TIAOSE = 15

    /**
     * Has no description; it is a separate code from FUN_TYPE_PAINT_CLEAR, so a check for one does
     * not match the other.
     */
    const val FUN_TYPE_PAINT_CLEAR_2 = 16

    /**
     * 美颜美型
     */
    const val FUN_TYPE_MEIYAN_MEIXING = 17

    /**
     * 音频编辑
     */
    const val FUN_TYPE_AUDIO_EDITOR = 18

    /**
     * AI style
     */
    const val FUN_TYPE_STYLE_MOVE = 19

    /**
     * 照片卡通
     */
    const val FUN_TYPE_PHOTO_CARTON = 20

    /**
     * 卡通换头
     */
    const val FUN_TYPE_CARTON_HEADER = 21

    /**
     * 插画人像
     */
    const val FUN_TYPE_FACE_VIVID = 22


    /**
     * 一键美颜
     */
    const val FUN_TYPE_ONE_KEY_BEAUTIFUL = 23

    /**
     * 换发型
     */
    const val FUN_TYPE_REPLACE_HAIR = 24

    /**
     * 照片编辑
     */
    const val FUN_TYPE_PHOTO_EDIT = 25

    /**
     * 照片合成
     */
    const val FUN_TYPE_PHOTO_MERGE = 26

    /**
     * 剪同款
     */
    const val FUN_TYPE_CUT_SAME_TEMPLATE = 27

    /**
     * 一键拼图
     */
    const val FUN_TYPE_ONEKEY_PUZZLE = 28

    /**
     * 长照片拼接
     */
    const val FUN_TYPE_LONG_PICTURE_SPLICING = 29

}
