/*
 * Adds only the two-argument constructor, so layouts can inflate it by this class name.
 */
package com.dorvevo.module_picture_tools.editimage.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's tab strip (Material's TabLayout).
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
