package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's CropImageView.
 */
public class CropImageView extends com.xinlan.imageeditlibrary.editimage.view.CropImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
