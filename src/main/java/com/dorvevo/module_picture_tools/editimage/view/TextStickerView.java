package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The module's name for the editor library's TextStickerView.
 */
public class TextStickerView extends com.xinlan.imageeditlibrary.editimage.view.TextStickerView {
    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
