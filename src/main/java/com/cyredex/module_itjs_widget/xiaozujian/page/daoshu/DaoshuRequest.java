/*
 * Request codes; DaoshuActivity starts SucaiActivity with SUCAI and matches it on result.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.daoshu;

public class DaoshuRequest {
    public static final int XIANGCE = 1;
    public static final int SUCAI = 2;
}
