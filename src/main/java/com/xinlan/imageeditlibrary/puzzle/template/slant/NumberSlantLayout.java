package com.xinlan.imageeditlibrary.puzzle.template.slant;

import android.graphics.PointF;

import com.xinlan.imageeditlibrary.puzzle.PuzzleLayout;

/**
 * Slanted cuts for count photos: bands whose dividers lean by a tenth of the side, to the right
 * (theme 0) or to the left (theme 1).
 */
public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.theme = theme;
        float[] c = cuts(count);
        float lean = theme == 0 ? 0.1f : -0.1f;
        for (int i = 0; i < count; i++) {
            float top = c[i], bottom = c[i + 1];
            float topL = i == 0 ? top : top + lean, topR = i == 0 ? top : top - lean;
            float botL = i == count - 1 ? bottom : bottom + lean, botR = i == count - 1 ? bottom : bottom - lean;
            addArea(new PointF(0, topL), new PointF(1, topR), new PointF(1, botR), new PointF(0, botL));
        }
    }

    public int getTheme() {
        return theme;
    }
}
