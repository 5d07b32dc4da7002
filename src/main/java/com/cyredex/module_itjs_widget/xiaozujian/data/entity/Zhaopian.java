/*
 * Record persisted for the image widget: paths to cycle through, caption text with its position
 * and colour, and a font path.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Zhaopian {

    /**
     * Values for textPosition. The widget fills a different text view for each value and changes
     * none for any other value.
     */
    public static final int POSITION_LT = 1;
    public static final int POSITION_LB = 2;
    public static final int POSITION_CENTER = 3;

    public String fontAssetsPath;
    public List<String> imagePaths = new ArrayList<>();
    public String text = "";
    public int textPosition = POSITION_LT;
    public int textColor = Color.WHITE;
}
