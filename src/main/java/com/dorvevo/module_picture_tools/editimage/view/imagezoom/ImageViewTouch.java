package com.dorvevo.module_picture_tools.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's ImageViewTouch.
 */
public class ImageViewTouch extends com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
