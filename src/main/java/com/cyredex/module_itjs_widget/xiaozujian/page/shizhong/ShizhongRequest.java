/*
 * Request codes passed to startActivityForResult and matched in onActivityResult.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.shizhong;

public class ShizhongRequest {
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;
}
