/*
 * Robolectric tests of the filter camera reached from the launcher's "相机拼图" tab. CameraInstance
 * runs on Robolectric's shadow camera, so each test feeds a synthetic preview frame before
 * shooting. The first test picks the filter at position 1, shoots, and checks that the image file
 * named by the editor's "uri" extra is close to grey at its centre. The second turns on an option
 * from the ivxx popup and records the timer texts shown until the next screen starts. waitFor
 * polls the main looper for up to 900 rounds of 10 ms.
 */
package com.dorvevo.module_picture_tools.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.fwlst.app.MainActivity;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.wysaid.camera.CameraInstance;

/** 滤镜相机 from the launcher: a 黑白 capture is saved and opened in the image editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CameraActivityTest {
    /** Starts the launcher, shows 相机拼图 and opens 滤镜相机 with the camera allowed. */
    private static CameraActivity openCamera() {
        // The camera permission is granted before the launcher exists, so the camera screen can
        // open the device during setup.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            // showTab runs for every tab with this title.
            if (MainActivity.TABS.get(i).title.equals("相机拼图")) main.showTab(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.fwlst.app.R.id.xinlan_camera).performClick();
        // Taken from the launcher's shadow, because the camera screen is started from that
        // activity.
        Intent open = shadowOf(main).getNextStartedActivity();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails early if setup did not open the shadow camera, since every later step needs its
        // device.
        assertTrue(CameraInstance.getInstance().isCameraOpened());
        return camera;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void captureReachesTheImageEditor() throws Exception {
        Application app = app();
        CameraActivity camera = openCamera();

        // a reddish 640x480 preview frame (NV21)
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // An NV21 frame is w × h × 3/2 bytes: 640 × 480 = 307200 luma bytes at 150, then 153600
        // bytes of interleaved chroma.
        Arrays.fill(frame, 0, 640 * 480, (byte) 150);
        for (int i = 640 * 480; i < frame.length; i += 2) {
            // NV21 stores V before U, so each pair sets V = 210 and U = 100. V above 128 and U
            // below it shift the colour towards red.
            frame[i] = (byte) 210;
            frame[i + 1] = (byte) 100;
        }
        // The frame is delivered through the shadow device's preview callback, so the capture has
        // content to save.
        shadowOf(CameraInstance.getInstance().getCameraDevice()).invokePreviewCallback(frame);

        // 滤镜 sheet: 黑白
        camera.findViewById(R.id.btn_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = null;
        for (Fragment f : camera.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoLjDialogFragment) sheet = (DialogFragment) f;
        }
        RecyclerView filters = sheet.requireView().findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at 2000 × 300 px, because without a layout
        // pass no view holder exists at position 1.
        filters.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        filters.layout(0, 0, 2000, 300);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        camera.findViewById(R.id.startCamera).performClick();
        // Peeking leaves the intent queued; the capture may finish off the main thread, so the
        // loop keeps idling until the editor is started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dorvevo.module_picture_tools.moduleimageeditor.activity.PhotoEditActivity", editor.getComponent().getClassName());
        Uri uri = Uri.parse(editor.getStringExtra("uri"));
        Bitmap shot = BitmapFactory.decodeStream(new FileInputStream(uri.getPath()));
        int c = shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
        // A filter that removes colour gives red ≈ blue. The reddish input frame would fail this
        // check with a wide gap.
        assertTrue(Math.abs(Color.red(c) - Color.blue(c)) < 8);
    }

    @Test
    public void countdownShowsFiveToOneThenShoots() throws Exception {
        CameraActivity camera = openCamera();
        // Any frame of NV21 size 640 × 480 is enough here; the test checks timing, not pixels.
        shadowOf(CameraInstance.getInstance().getCameraDevice()).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        camera.findViewById(R.id.ivxx).performClick();
        PopupWindow options = shadowOf(app()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.linear_dsps).performClick();
        // The popup is dismissed after the choice so it does not stay over the screen.
        options.dismiss();

        camera.findViewById(R.id.startCamera).performClick();
        TextView timer = camera.findViewById(R.id.text_timer);
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            // Each distinct visible text is recorded once, in the order first seen, however many
            // polls show it.
            if (timer.getVisibility() == View.VISIBLE && !shown.contains(timer.getText().toString())) {
                shown.add(timer.getText().toString());
            }
            // The wait ends when the shot starts the next activity; peek leaves that intent
            // queued.
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        // The exact order 5, 4, 3, 2, 1, with no value skipped or added.
        assertEquals(Arrays.asList("5", "4", "3", "2", "1"), shown);
        assertEquals(View.GONE, timer.getVisibility());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 900 rounds of a 10 ms sleep plus idle, about 9 s of real time, before the final
        // assertion.
        for (int i = 0; i < 900 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
