/*
 * Key names for stored widget records; ZHAOPIAN is the key the image widget reads.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.constant;

public class SaveInfo {
    public static final String ZHAOPIAN = "zhaopian";
    public static final String BUSHU = "bushu";
    public static final String SHIZHONG = "shizhong";
    public static final String DAOSHU = "daoshu";
    public static final String BUSHU_SAVE_TIME = "bushu_time";
}
