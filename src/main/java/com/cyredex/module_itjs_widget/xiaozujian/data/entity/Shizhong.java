/*
 * Plain settings record: image, white text, power defaulting to 100, and not charging.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

import android.graphics.Color;

public class Shizhong {
    public String imagePath;
    public int imageResource;
    public int textColor = Color.WHITE;
    public int power = 100;
    public boolean isCharging = false;
}
