/*
 * Shared Robolectric steps for the picture-tools tests. clickTool builds the launcher, shows the
 * "图片工具" tab and clicks a tool button found by its text. pick then answers the gallery that the
 * click opened by handing LocalMedia entries straight to the selector's result listener. open
 * takes the next started intent and builds that activity. Both pick and open consume an intent
 * from the shadow application's queue, so each must follow the action that started it. picture and
 * stripes write PNG inputs into the cache directory, and savedPictures reads the tools' output
 * back from DCIM/PictureTools.
 */
package com.dorvevo.module_picture_tools;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.fwlst.app.MainActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The steps that the picture-tools tests (and the 制作 tab's) share: the launcher tab, a tool button, the gallery pick. */
public final class PictureToolsFlow {
    /**
     * Static helpers only; no instances.
     */
    private PictureToolsFlow() {
    }

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the launcher, shows the picture-tools tab and clicks the button of the tool. */
    static MainActivity clickTool(String tool) {
        // Granted on the shadow application before the launcher is built, so permission checks
        // made during setup and the click already see them held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The index stays -1 if no tab has this title, and it is passed to showTab as is. If
        // titles repeat, the last match wins.
        int tab = -1;
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            if (MainActivity.TABS.get(i).title.equals("图片工具")) {
                tab = i;
            }
        }
        main.showTab(tab);
        // Depth-first search from the content root; assertNotNull uses the tool's text as its
        // failure message.
        Button button = findButton(main.findViewById(android.R.id.content), tool);
        assertNotNull(tool, button);
        // The debounce is reset before the click, or a click soon after an earlier test's pick
        // could be dropped.
        forgetLastPick();
        button.performClick();
        idle();
        return main;
    }

    /** The picker ignores a call within 600 ms of its last one; the clock starts afresh in each test. */
    public static void forgetLastPick() {
        try {
            // lastClickTime is a static field, so setLong takes null as the target. A missing
            // field surfaces as an AssertionError, not a skipped step.
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A further 1000 ms pass on SystemClock, more than the 600 ms window.
        SystemClock.sleep(1000);
    }

    /** The user's pick in the gallery that the tool opened: the given files. */
    public static void pick(File... files) {
        // This intent is only checked and then dropped. The selection reaches the tool through the
        // listener below, not through an activity result.
        Intent picker = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the gallery was not opened", picker);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = LocalMedia.generateLocalMedia(app(), file.getPath());
            media.setPath("file://" + file.getPath());
            media.setRealPath(file.getPath());
            result.add(media);
        }
        // This uses the selector config that the tool's click set up, so it must run after
        // clickTool.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
    }

    /** The next activity started, built from its intent and shown. */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertNotNull(intent.getComponent());
        // The component must be exactly this class, not a subclass.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent, so its extras reach onCreate.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A picture file: width x height, left half one colour and right half another. */
    public static File picture(String name, int width, int height, int left, int right) throws Exception {
        // left fills x from 0 to width/2 and right fills the rest; with width 101 the split falls
        // at 50.5. Colours keep the alpha they are given.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(right);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        // A repeated name overwrites the earlier file in the cache directory.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the pixels read back
            // unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A picture file of one-pixel vertical stripes in two colours. */
    static File stripes(String name, int width, int height, int even, int odd) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Even columns (x = 0, 2, 4…) get even and odd columns get odd, the same on every
                // row.
                bitmap.setPixel(x, y, x % 2 == 0 ? even : odd);
            }
        }
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The files that the picture tools saved into DCIM/PictureTools. */
    static File[] savedPictures() {
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "PictureTools");
        File[] files = dir.listFiles();
        // listFiles returns null when the folder does not exist yet, which becomes an empty array.
        // The order of the files is not defined.
        return files == null ? new File[0] : files;
    }

    public static void idle() {
        // Runs the main-looper tasks that are due now; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time. Each turn also advances the looper's clock by 20 ms and
        // sleeps 20 ms for real, so work on other threads can finish.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the satisfied condition has just posted.
        idle();
    }

    static Button findButton(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        // A pre-order search returns the first match.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no Button in the tree has this exact text.
        return null;
    }

    static int solid(int color) {
        // Keeps RGB and forces alpha to 255, e.g. 0x80FF0000 becomes 0xFFFF0000.
        return Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
    }
}
