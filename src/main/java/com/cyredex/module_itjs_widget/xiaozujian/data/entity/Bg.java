/*
 * Holds two colours and builds a rounded diagonal gradient from them.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.cyredex.module_itjs_widget.utils.SizeUtil;

public class Bg {
    public int startColor;
    public int endColor;

    public Bg(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Returns a new drawable on each call: a rectangle with 12 dp corners, converted to pixels by
     * SizeUtil, shading from startColor at top-left to endColor at bottom-right.
     */
    public Drawable getDrawable(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(SizeUtil.dp2px(context, 12.0F));
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);

        gradientDrawable.setColors(new int[]{startColor, endColor});
        return gradientDrawable;
    }
}
