package com.zaltabex.module_my_xzj.entity;

/**
 * Style of one worker (打工人) widget, as its editor saves it with Paper. Colours are ARGB ints, the
 * frame and background are drawable ids (frame 0 = none), alph is a percent 0-100.
 */
public class DgrStyle {
    public int textcolor;
    public int bkcolor;
    public int alph = 100;
    public int bgcolor;
    public String text = "";
}
