/*
 * Builds collage templates for a photo count, either every variant or a single one chosen by type
 * and theme. getPuzzleLayouts lists NumberSlantLayout.THEME_COUNT slant layouts first and
 * NumberStraightLayout.THEME_COUNT straight ones after them. With the counts of 2 and 3 shown
 * here, list indexes 0 and 1 are slant and indexes 2 to 4 are straight.
 */
package com.xinlan.imageeditlibrary.puzzle;

import com.xinlan.imageeditlibrary.puzzle.template.slant.NumberSlantLayout;
import com.xinlan.imageeditlibrary.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** Every template for count photos: the slant ones, then the straight ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        for (int t = 0; t < NumberSlantLayout.THEME_COUNT; t++) list.add(new NumberSlantLayout(count, t));
        for (int t = 0; t < NumberStraightLayout.THEME_COUNT; t++) list.add(new NumberStraightLayout(count, t));
        return list;
    }

    /** type 0: slant, 1: straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        // Any type other than 0 gives a straight layout. The theme is passed on unchecked: a slant
        // theme other than 0 leans left, and a straight theme other than 1 or 2 falls back to
        // rows.
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }
}
