/*
 * Four mutable strings, each the app's APPLICATION_ID followed by a widget name and .setting;
 * JvmStatic lets Java code use them as static members.
 */
package com.cyredex.module_itjs_widget.utils

import com.zaltabex.libbasecoreui.constants.AppConfigInfo

object WidgetNameConstants {
    @JvmStatic
    var SETTING_WIDGET_BUSHU = AppConfigInfo.APPLICATION_ID + ".BushuAppWidget.setting"
    @JvmStatic
    var SETTING_WIDGET_DAOSHU = AppConfigInfo.APPLICATION_ID + ".DaoshuAppWidget.setting"
    @JvmStatic
    var SETTING_WIDGET_SHIZHONG = AppConfigInfo.APPLICATION_ID + ".ShizhongAppWidget.setting"
    @JvmStatic
    var SETTING_WIDGET_ZHAOPIAN = AppConfigInfo.APPLICATION_ID + ".ZhaopianAppWidget.setting"
}
