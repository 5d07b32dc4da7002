/*
 * Integer keys for data-binding properties named data and viewModel, plus _all.
 */
package com.sy.module_voice_widget_hmy;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int viewModel = 2;
}
