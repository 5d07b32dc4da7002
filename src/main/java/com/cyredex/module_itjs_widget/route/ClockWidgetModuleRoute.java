/*
 * ARouter path constants for the clock widget screens; each path is the shared prefix plus the
 * constant's own name.
 */
package com.cyredex.module_itjs_widget.route;

public class ClockWidgetModuleRoute {
    private static final String PREFIX = "/clockwidget/route/";
    public static final String ACTIVITY_CLOCK_CONTAINER = PREFIX+"ACTIVITY_CLOCK_CONTAINER";
    public static final String ACTIVITY_CLOCK_SETTING = PREFIX+"ACTIVITY_CLOCK_SETTING";
    public static final String FRAGMENT_CLOCK_SHOW = PREFIX+"FRAGMENT_CLOCK_SHOW";
}
