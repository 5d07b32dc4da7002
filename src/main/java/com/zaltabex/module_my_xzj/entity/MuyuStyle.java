package com.zaltabex.module_my_xzj.entity;

/**
 * Style of one wooden-fish (木鱼) widget, as its editor saves it with Paper: the sound asset
 * (yinse, "01.mp3".."04.mp3"), the fish image, the background drawable, the name and the knock text.
 */
public class MuyuStyle {
    public String yinse = "01.mp3";
    public int imageResource;
    public int bgcolor;
    public String text = "木鱼";
    public String duang = "功德+1";
}
