package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's StickerView.
 */
public class StickerView extends com.xinlan.imageeditlibrary.editimage.view.StickerView {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
