/*
 * ARouter path constants for the widget module's pages. Each value is PREFIX joined to the string
 * beside it exactly as written. A destination must be registered under that identical string for
 * navigation to reach it.
 */
package com.cyredex.module_itjs_widget.route

object OtherWidgetModuleRoute {
    private const val PREFIX = "/otherwidget/route/"

    /***
     * 功能页面
     */
    const val ACTIVITY_OTHER_WIDGET_CLOCK = PREFIX + " ACTIVITY_OTHER_WIDGET_CLOCK"

    const val ACTIVITY_OTHER_WIDGET_PHOTO = PREFIX + " ACTIVITY_OTHER_WIDGET_PHOTO"

    //计步器
    const val ACTIVITY_OTHER_WIDGET_BUSHU = PREFIX + " ACTIVITY_OTHER_WIDGET_BUSHU"

    //倒数日
    const val ACTIVITY_OTHER_WIDGET_DAOSHU = PREFIX + " ACTIVITY_OTHER_WIDGET_DAOSHU"

    const val ACTIVITY_OTHER_WIDGET_SELECT = PREFIX + " ACTIVITY_OTHER_WIDGET_SELECT"

    //素材库
    const val ACTIVITY_OTHER_WIDGET_SUCAI = PREFIX + " ACTIVITY_OTHER_WIDGET_SUCAI"

    //纪念日
    const val ACTIVITY_OTHER_COMMEMORA_DAY = PREFIX + " ACTIVITY_OTHER_COMMEMORA_DAY"

    //内存
    const val ACTIVITY_OTHER_MOBILE_STORAGE = PREFIX + " ACTIVITY_OTHER_MOBILE_STORAGE"

    //一句话
    const val ACTIVITY_OTHER_ONEWORD = PREFIX + " ACTIVITY_OTHER_ONEWORD"

    //天气
    const val ACTIVITY_OTHER_TIANQI = PREFIX + " ACTIVITY_OTHER_TIANQI"
}
