/*
 * Drives the 相机拼图 tab's puzzle button. Three solid 120 by 90 photos (red, green, blue) are written
 * to disk and returned to MainActivity as one multi-item ClipData, and the intent it starts must
 * carry all three paths under PUZZLE_FILES. PuzzleActivity is built from that intent, and its
 * PuzzleView is rendered into bitmaps to check that picking another template changes the layout
 * and picking the first again restores it pixel for pixel. Saving must finish the activity and
 * leave a single image in DCIM/Puzzle with the view's exact size.
 */
package com.xinlan.imageeditlibrary.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fwlst.app.MainActivity;
import com.xinlan.imageeditlibrary.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** 拼图 from the launcher: three picked photos are laid out and the collage is saved at the view's size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PuzzleActivityTest {
    @Test
    public void threePhotosMakeOneCollage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the tab by its 相机拼图 title rather than by index.
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            if (MainActivity.TABS.get(i).title.equals("相机拼图")) main.showTab(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.xinlan_puzzle).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The picker request that the ClipData result is routed back to.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        ClipData clip = null;
        // Each photo gets its own file and colour, so its position in the collage can later be
        // told apart by colour.
        for (int i = 0; i < 3; i++) {
            File photo = new File("target/xinlan-test/puzzle" + i + ".png");
            photo.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            // ClipData takes its first item in the constructor and the later ones through addItem,
            // so the red, green, blue order is kept.
            if (clip == null) clip = new ClipData("photos", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(main).getNextStartedActivity();
        // All three picked photos must reach the puzzle screen as file paths.
        assertEquals(3, open.getStringArrayListExtra(PuzzleActivity.PUZZLE_FILES).size());
        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, open).setup().get();
        PuzzleView view = puzzle.findViewById(R.id.puzzle_view);
        // A fully transparent pixel reads as 0, so a non-zero centre means the photos have been
        // loaded and drawn.
        waitFor(() -> drawn(view).getPixel(view.getWidth() / 2, view.getHeight() / 2) != 0);

        // a tap on another template in the strip lays the photos out anew
        Bitmap first = drawn(view);
        RecyclerView templates = puzzle.findViewById(R.id.rv_puzzle_template);
        // tap sends a DOWN and UP touch pair to the centre of the template item; the holders exist
        // because setup has already laid the activity out.
        tap(templates.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(first.sameAs(drawn(view)));
        tap(templates.findViewHolderForAdapterPosition(0).itemView);
        // sameAs compares pixels, so template 0 must give back exactly the first layout.
        assertTrue(first.sameAs(drawn(view)));

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Puzzle");
        puzzle.findViewById(R.id.tv_save).performClick();
        waitFor(puzzle::isFinishing);
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        // Exactly one file must appear in the folder.
        assertEquals(1, saved.length);
        Bitmap collage = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertEquals(view.getWidth(), collage.getWidth());
        assertEquals(view.getHeight(), collage.getHeight());
        // The point is near the top centre. Only the red photo has a red channel above 200 (green
        // and blue have 0), so photo 0 must cover that point.
        assertTrue(Color.red(collage.getPixel(collage.getWidth() / 2, 5)) > 200);
    }

    private static void tap(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both
            // events hit the view's centre.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap drawn(View view) {
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view into a fresh bitmap of its own size; the native graphics mode is what
        // gives real pixels here.
        view.draw(new android.graphics.Canvas(shown));
        return shown;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 polls 10 ms apart with the main looper idled each time, then a failing assert
        // if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
