package com.cyredex.module_itjs_widget.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical list: left and right margins, and a gap above every item.
 */
public class CustomVerticalDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;

    public CustomVerticalDecoration(int left, int top, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, 0);
    }
}
