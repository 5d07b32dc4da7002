/*
 * Request codes that tell apart startActivityForResult replies in the step widget editor.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.bushu;

public class BushuRequest {
    public static final int XIANGCE=1;
    public static final int SUCAI=2;
}
