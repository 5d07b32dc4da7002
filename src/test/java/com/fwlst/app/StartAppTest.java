/*
 * Builds the whole app's launcher in Robolectric, after starting StubServer, checks that the
 * application is the App subclass and that the TabLayout has one tab per MainActivity.TABS entry.
 * It then selects each tab in turn and draws the window's decor view into target/start/tab-i.png.
 * With native graphics mode the saved PNGs hold the real rendered screens.
 */
package com.fwlst.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fwlst.lib_base.BaseApp;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the stub server, then the app's launcher in Robolectric, and saves a picture of each
 * tab under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartAppTest {
    /**
     * Starts the stub once before the launcher is built, so network loads made by any tab reach
     * it.
     */
    @BeforeClass
    public static void stub() throws Exception {
        StubServer.startForApp();
    }

    @Test
    public void startsAndShowsEachTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // BaseApp.getApplication must return the App subclass, so code reading it gets the app's
        // own setup.
        assertTrue(BaseApp.getApplication() instanceof App);
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        assertEquals(MainActivity.TABS.size(), tabs.getTabCount());
        // Runs at least once, so a launcher with no tabs still produces tab-0.png of the bare
        // window, without any tab selection.
        for (int i = 0; i < Math.max(1, MainActivity.TABS.size()); i++) {
            if (i < MainActivity.TABS.size()) {
                tabs.selectTab(tabs.getTabAt(i));
            }
            // Lets the selected tab's fragment and posted work finish before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity.getWindow().getDecorView(), new File("target/start/tab-" + i + ".png"));
        }
    }

    private static void save(View root, File out) throws Exception {
        // Sized from the laid-out decor view, 720x1440 pixels under the xhdpi qualifiers (360 x 2
        // by 720 x 2).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/start on the first save; later calls find it already there.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // For PNG the quality argument has no effect; the assertion only checks that the
            // encoder wrote the stream.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}
