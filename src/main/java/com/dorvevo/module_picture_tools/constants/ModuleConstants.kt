/*
 * Shared integer and string codes for the poster editor: background kinds, crop ratio choices,
 * layer kinds, menu tabs, and text style and alignment values, plus a temp folder name and one
 * event id.
 */
package com.dorvevo.module_picture_tools.constants

object ModuleConstants {
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    const val TEMP_FOLDER_NAME = "poster/"


    const val EVENT_BOTTOM_TEMPLATE_SELECTED = 1001


    //背景类型 		0=背景颜色，	1=渐变颜色，	2=内置图片背景，	3=本地图片背景
    const val BG_TYPE_COLOR = 0
    const val BG_TYPE_JIANBIAN_COLOR = 1
    const val BG_TYPE_RES_IMAGE = 2
    const val BG_TYPE_LOCAL_IMAGE = 3

    //0原始、1、1:1、2、1:2、3、2:1、4、3:4
    const val CROP_RATIO_ORIGIN = 0
    const val CROP_RATIO_1_1 = 1
    const val CROP_RATIO_1_2 = 2
    const val CROP_RATIO_2_1 = 3
    const val CROP_RATIO_3_4 = 4


    //图层类型	1、文字,2、图片贴纸,3、图片替换
    const val LAYER_DATA_TYPE_TEXT = 1
    const val LAYER_DATA_TYPE_IMAGE = 2
    const val LAYER_DATA_TYPE_IMAGE_REPLACE = 3


    //1文字，2形状，3图片
    const val MENU_TEXT = 1
    /**
     * The background tab takes 0, which the comment above does not list.
     */
    const val MENU_BACKGROUND = 0

    const val MENU_SHAPE = 2
    const val MENU_ALBUM = 3


    //文字布局属性定义
    //文字样式，默认NORMAL。包括NORMAL、BOLD、ITALIC、BOLD_ITALIC
    const val LAYER_DATA_TEXT_STYLE_NORMAL = "NORMAL"
    const val LAYER_DATA_TEXT_STYLE_BOLD = "BOLD"
    const val LAYER_DATA_TEXT_STYLE_ITALIC = "ITALIC"
    const val LAYER_DATA_TEXT_STYLE_BOLD_ITALIC = "BOLD_ITALIC"

    //文字样式align对齐，默认left左对齐、center中对齐、right右对齐
    const val LAYER_DATA_TEXT_ALIGN_LEFT = "left"
    const val LAYER_DATA_TEXT_ALIGN_CENTER = "center"
    const val LAYER_DATA_TEXT_ALIGN_RIGHT = "right"

}
