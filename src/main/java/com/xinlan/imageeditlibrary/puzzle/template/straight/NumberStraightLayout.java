package com.xinlan.imageeditlibrary.puzzle.template.straight;

import android.graphics.PointF;

import com.xinlan.imageeditlibrary.puzzle.PuzzleLayout;

/**
 * Straight cuts for count photos. Theme 0: rows; theme 1: columns; theme 2: a grid of two columns
 * (or two rows when there are only two photos), the last row taking what is left.
 */
public class NumberStraightLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 3;
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.theme = theme;
        if (theme == 2 && count > 2) {
            int rows = (count + 1) / 2;
            float[] r = cuts(rows);
            for (int i = 0; i < count; i++) {
                int row = i / 2;
                boolean alone = row == rows - 1 && count % 2 == 1;
                float left = alone ? 0 : (i % 2) * 0.5f, right = alone ? 1 : left + 0.5f;
                addArea(new PointF(left, r[row]), new PointF(right, r[row]), new PointF(right, r[row + 1]), new PointF(left, r[row + 1]));
            }
        } else {
            float[] c = cuts(count);
            for (int i = 0; i < count; i++) {
                if (theme == 1) {
                    addArea(new PointF(c[i], 0), new PointF(c[i + 1], 0), new PointF(c[i + 1], 1), new PointF(c[i], 1));
                } else {
                    addArea(new PointF(0, c[i]), new PointF(1, c[i]), new PointF(1, c[i + 1]), new PointF(0, c[i + 1]));
                }
            }
        }
    }

    public int getTheme() {
        return theme;
    }
}
