/*
 * Settings record with appearance fields plus a target moment stored as separate calendar fields.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.Calendar;

public class Daoshu {
    public String imagePath;
    public int imageResource;
    public String fontAssetsPath;
    public int textColor = Color.WHITE;
    public String text = "";
    public boolean isTransparent;

    public int year;
    public int month;
    public int dayOfMonth;
    public int hourOfDay;
    public int minute;

    /**
     * The default target is the moment of construction. month uses Calendar's zero-based
     * numbering, so March is stored as 2.
     */
    public Daoshu() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    /**
     * Rebuilds the target in the device's default time zone with seconds set to 0. Calendar.set
     * does not clear milliseconds, so they carry over from the current time.
     */
    public long getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
        return calendar.getTimeInMillis();
    }
}
