package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's PaintModeView.
 */
public class PaintModeView extends com.xinlan.imageeditlibrary.editimage.view.PaintModeView {
    public PaintModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
