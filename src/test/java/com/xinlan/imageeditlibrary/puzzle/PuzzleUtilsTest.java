/*
 * Checks every layout PuzzleUtils returns for 2 to 9 photos against a 120 by 120 collage. Each
 * layout must report one area per photo, the union of its area paths must cover all 14400 pixels,
 * and the areas' pixel counts must add up to 14400 within a tolerance that only allows shared
 * edges.
 */
package com.xinlan.imageeditlibrary.puzzle;

import static org.junit.Assert.assertEquals;

import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Every template for 2-9 photos has one area a photo and its areas tile the collage without overlap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleUtilsTest {
    @Test
    public void templatesTileTheCollage() {
        Region clip = new Region(0, 0, 120, 120);
        for (int count = 2; count <= 9; count++) {
            for (PuzzleLayout layout : PuzzleUtils.getPuzzleLayouts(count)) {
                assertEquals(count, layout.getAreaCount());
                long covered = 0;
                Region union = new Region();
                for (int i = 0; i < count; i++) {
                    Region area = new Region();
                    // Turns area i's path at 120 by 120 into a region clipped to the collage
                    // square.
                    area.setPath(layout.getAreaPath(i, 120, 120), clip);
                    covered += pixels(area);
                    union.op(area, Region.Op.UNION);
                }
                String name = layout.getClass().getSimpleName() + " of " + count;
                assertEquals(name, 120 * 120, pixels(union));
                // The delta is 120 pixels per area, since two areas meeting on a boundary can both
                // contain that row or column. With 3 areas, the sum may be off by up to 360.
                assertEquals(name, 120 * 120, covered, 120 * count);
            }
        }
    }

    /**
     * Counts the integer points 0 to 119 on each axis that the region contains, so the count is at
     * most 14400.
     */
    private static long pixels(Region region) {
        long n = 0;
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                if (region.contains(x, y)) n++;
            }
        }
        return n;
    }
}
