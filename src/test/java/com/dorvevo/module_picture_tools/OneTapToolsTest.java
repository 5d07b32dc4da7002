/*
 * Checks three one-picture tools, each launched through PictureToolsFlow and each ending in
 * exactly one saved picture that is decoded and sampled. Mosaic gets a horizontal stroke across a
 * striped photo, long image stacks three picks of different shapes, and cutout runs with
 * StubServer and expects a transparent background. near compares colours channel by channel with a
 * tolerance, so a lossy save such as the long image's JPEG still matches.
 */
package com.dorvevo.module_picture_tools;

import static com.dorvevo.module_picture_tools.PictureToolsFlow.clickTool;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.open;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.pick;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.picture;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.savedPictures;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.stripes;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvevo.module_picture_tools.activity.FwLongPuzzleActivity;
import com.dorvevo.module_picture_tools.activity.PhotoHandleActivity;
import com.dorvevo.module_picture_tools.activity.msk.MosaicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/** The picture tools that make one picture from the launcher tab: mosaic, long image, cutout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneTapToolsTest {

    /**
     * Each channel must differ by less than 40: 0xFFE00000 is near Color.RED (a red gap of 31) but
     * 0xFFB00000 is not (a gap of 79).
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    @Test
    public void mosaicStrokeBlursTheStripes() throws Exception {
        File photo = stripes("stripes.png", 200, 100, Color.RED, Color.BLUE);
        clickTool("马赛克");
        pick(photo);
        MosaicActivity mosaic = open(MosaicActivity.class);
        // The drawing view is child 0 of doodle_container.
        View canvas = ((ViewGroup) mosaic.findViewById(R.id.doodle_container)).getChildAt(0);
        // The stroke runs along the view's middle row from its left edge to its right edge.
        float y = canvas.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, canvas.getWidth(), y, 0));
        mosaic.findViewById(R.id.tv_save).performClick();

        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // Counts equal neighbour pairs along row 50. Alternating stripes give almost none and
        // mosaic blocks give many, so more than half the width marks the row as pixelated.
        int same = 0;
        for (int x = 0; x + 1 < out.getWidth(); x++) {
            if (out.getPixel(x, 50) == out.getPixel(x + 1, 50)) {
                same++;
            }
        }
        assertTrue("the stroke's row is in blocks", same > out.getWidth() / 2);
        // Row 2, near the top, must keep alternating stripes, so the mosaic stays near the stroke.
        assertTrue("above the stroke the stripes stay", out.getPixel(0, 2) != out.getPixel(1, 2));
    }

    @Test
    public void longImageStacksThePicksWholeAtTheListWidth() throws Exception {
        File wide = picture("wide.png", 1200, 300, Color.RED, Color.GREEN);
        File small = picture("small.png", 150, 90, Color.BLUE, Color.YELLOW);
        File tall = picture("tall.png", 400, 800, Color.MAGENTA, Color.CYAN);
        clickTool("长图拼接");
        // This tool opens its activity before the pick, the other way round from mosaic and
        // cutout.
        FwLongPuzzleActivity puzzle = open(FwLongPuzzleActivity.class);
        pick(wide, small, tall);
        puzzle.findViewById(R.id.save_btn).performClick();

        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // the screen is 320 px wide: 1200x300 -> 320x80, 150x90 -> 320x192, 400x800 -> 320x640
        assertEquals(320, out.getWidth());
        assertEquals(80 + 192 + 640, out.getHeight());
        // Each entry is a sample row and the photo's two colours. The rows are the middle of each
        // picture: 40 in the first 80, 80+96 in the next 192, and 272+320 in the last 640, which
        // starts at 80+192=272; x 10 and 310 sample the left and right halves.
        int[][] halves = {{40, Color.RED, Color.GREEN}, {80 + 96, Color.BLUE, Color.YELLOW}, {272 + 320, Color.MAGENTA, Color.CYAN}};
        for (int[] photo : halves) {
            assertTrue(near(photo[1], out.getPixel(10, photo[0])));
            assertTrue(near(photo[2], out.getPixel(310, photo[0])));
        }
    }

    @Test
    public void cutoutClearsTheBackground() throws Exception {
        // StubServer answers the requests the cutout makes.
        StubServer.startForApp();
        File photo = picture("person.png", 120, 80, Color.GREEN, Color.MAGENTA);
        clickTool("一键扣图");
        pick(photo);
        PhotoHandleActivity handle = open(PhotoHandleActivity.class);
        // Clicking the photo area starts the cutout.
        handle.findViewById(R.id.rl_photo_handle).performClick();
        // The cutout is done when the image view shows a bitmap whose pixel (5, 5) is transparent.
        waitUntil("the cutout", () -> {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) handle.findViewById(R.id.image)).getDrawable();
            return d instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) d).getBitmap().getPixel(5, 5) == Color.TRANSPARENT;
        });
        handle.findViewById(R.id.save_btn).performClick();
        // Saving finishes later; the wait needs both one saved file and the activity finishing.
        waitUntil("the saved cutout", () -> savedPictures().length == 1 && handle.isFinishing());

        Bitmap out = BitmapFactory.decodeFile(savedPictures()[0].getPath());
        // (10, 40) lies in the green left half, which must become transparent; (100, 40) lies in
        // the magenta right half, which must keep its colour.
        assertEquals("the background is gone", Color.TRANSPARENT, out.getPixel(10, 40));
        assertTrue("the rest stays", near(Color.MAGENTA, out.getPixel(100, 40)));
    }
}
