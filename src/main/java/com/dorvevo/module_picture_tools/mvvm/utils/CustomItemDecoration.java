/*
 * Sets the horizontal spacing of RecyclerView items. The first item gets firstLeftMargin on its
 * left and each other item gets horizontalWidth. The last item also gets firstLeftMargin on its
 * right, so the row ends with the same gap it starts with. A top offset is applied only when
 * topMargin is zero or more. Values are pixels, truncated to int.
 */
package com.dorvevo.module_picture_tools.mvvm.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    //水平方向边距
    private float horizontalWidth;

    //第一条数据左边距
    private float firstLeftMargin;

    //with item's top margin
    private float topMargin = -1;

    public CustomItemDecoration(Context context, float horizontalWidth) {
        this.horizontalWidth = horizontalWidth;
        // The default edge gap is 17 dp converted to pixels.
        firstLeftMargin = ConvertUtils.dp2px(17);
    }

    public CustomItemDecoration(Context context, float horizontalWidth, float firstLeftMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
    }

    public CustomItemDecoration(Context context, float horizontalWidth, float firstLeftMargin, float topMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Example with horizontalWidth 10, firstLeftMargin 20 and three items: item 0 gets left
        // 20, right 0; item 1 gets left 10, right 0; item 2 gets left 10, right 20. A single item
        // gets 20 on both sides.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.left = (int) firstLeftMargin;
        } else {
            outRect.left = (int) (horizontalWidth);
        }

        // The default of -1 means unset, and the top offset is then left untouched.
        if (topMargin >= 0) {
            outRect.top = (int) (topMargin);
        }

        if (pos == parent.getAdapter().getItemCount() - 1) {
            outRect.right = (int) (firstLeftMargin);
        } else {
            outRect.right = (int) 0;
        }
    }
}
