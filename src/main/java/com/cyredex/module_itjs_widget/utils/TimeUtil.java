package com.cyredex.module_itjs_widget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** millis in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd" or "E" (weekday). */
    public static String getFormatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
