package com.dorvevo.module_picture_tools.mvvm.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formats for names shown to the user. */
public class TimeUtils {

    /** "MM-dd HH:mm" of a time in milliseconds. */
    public static String getMonthAndDayTime(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
