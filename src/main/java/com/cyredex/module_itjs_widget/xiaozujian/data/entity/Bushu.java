/*
 * Plain settings record: image, white text by default, and currentCount against a destCount of
 * 8000.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

import android.graphics.Color;

public class Bushu {
    public String imagePath;
    public int imageResource;
    public int textColor = Color.WHITE;
    public int currentCount;
    public int destCount = 8000;
    public boolean isTransparent;
    public String fontAssetsPath;
}
