package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's RotateImageView.
 */
public class RotateImageView extends com.xinlan.imageeditlibrary.editimage.view.RotateImageView {
    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
