package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's CustomPaintView.
 */
public class CustomPaintView extends com.xinlan.imageeditlibrary.editimage.view.CustomPaintView {
    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
