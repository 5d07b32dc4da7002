/*
 * Robolectric tests of the launcher's "头像" tab, with the stub server started once for the class.
 * Before each test, a new MainActivity is built with the image permission granted and that tab
 * shown. Tests then click a view, read the next started intent with click, and build that screen.
 * savedToGallery checks the toast, then checks that DCIM holds exactly one file whose bytes equal
 * a fresh download of the URL. pickPhoto answers a system picker with an 8 × 8 PNG and returns the
 * screen the pick leads to.
 */
package com.example.moduke_lzq_bizhithree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fwlst.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The avatar box tab: its avatar grid, the couple avatars, and the tiles that open the picture tools. */
@RunWith(RobolectricTestRunner.class)
public class AvatarBoxTest {
    private MainActivity activity;

    @BeforeClass
    public static void stub() throws Exception {
        stubserver.StubServer.startForApp();
    }

    @Before
    public void showTab() {
        // The permission is granted before the activity is built, so the tab's image access needs
        // no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            // showTab runs for every tab with this title.
            if (MainActivity.TABS.get(i).title.equals("头像")) {
                activity.showTab(i);
            }
        }
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 200 rounds of idle plus 50 ms, about 10 s. It does not fail on timeout; callers
        // assert the state afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that the gallery (DCIM) got exactly the image at url. */
    private static void savedToGallery(String url) throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Waits for any toast; its text is checked on the next line.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] files = dcim.listFiles();
        // DCIM must hold only this one file, so the test expects to start with none there.
        assertEquals(1, files.length);
        assertNotNull(BitmapFactory.decodeFile(files[0].getPath()));
        // The URL is fetched again and compared byte for byte, so the saved file must be the
        // unaltered download and not a re-encoded image.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(files[0].toPath()));
        }
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // The looper runs first, so a start posted by the click handler is also seen. The result
        // is null if nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the system picker that activity opened with one picture, and returns the screen it leads to. */
    private static Intent pickPhoto(Activity activity) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The for-result intent wraps the GET_CONTENT request in its EXTRA_INTENT extra.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The same start is also queued among started activities. Dropping it here means the final
        // read returns the screen after the pick.
        shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // picker.intent identifies which request the result answers; the data is the file URI of
        // the PNG.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappedAvatarIsSavedToTheGallery() throws Exception {
        RecyclerView grid = activity.findViewById(R.id.rlcv_bizhihome_touxiang);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // The stub's avatar list gives 12 items.
        assertEquals(12, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The URL of the tapped item is what must land in the gallery.
        savedToGallery(((BaseQuickAdapter<String, ?>) grid.getAdapter()).getItem(5));
    }

    @Test
    public void coupleAvatarIsPreviewedAndSaved() throws Exception {
        Intent intent = click(R.id.iv_bnizhithree_touxiangs);
        Activity couple = Robolectric.buildActivity(com.example.moduke_lzq_bizhithree.activity.Qingtou_Activity.class, intent)
                .setup().get();
        RecyclerView grid = couple.findViewById(R.id.rlcv_qingtou);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // The stub's couple-avatar list gives 200 items.
        assertEquals(200, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Tapping an item shows the rl_qingtouxiazai layer before the save button is pressed.
        assertEquals(View.VISIBLE, couple.findViewById(R.id.rl_qingtouxiazai).getVisibility());
        couple.findViewById(R.id.iv_qingtouxiazai_ok).performClick();
        savedToGallery(((BaseQuickAdapter<String, ?>) grid.getAdapter()).getItem(3));
    }

    @Test
    public void memeMakerOpensThePickedPhotoInTheTextEditor() throws Exception {
        Intent intent = click(R.id.iv_biaoqingbaozhizuo);
        Activity maker = Robolectric.buildActivity(
                com.fwlst.module_hp_img_add_word.HpImgAddWordMainActivityHead.class, intent).setup().get();
        maker.findViewById(com.fwlst.app.R.id.tv_hp_img_add_word_pick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = pickPhoto(maker);
        assertEquals("com.dorvevo.module_picture_tools.moduleimageeditor.activity.PhotoEditActivity",
                editor.getComponent().getClassName());
        // The editor is asked for its "文本" tool, and the uri extra carries the picked file.
        assertEquals("文本", editor.getStringExtra("type"));
        assertTrue(editor.getStringExtra("uri").endsWith("photo.png"));
        Activity textTool = Robolectric.buildActivity(
                com.dorvevo.module_picture_tools.moduleimageeditor.activity.PhotoEditActivity.class, editor).setup().get();
        // The text sticker view may appear only after the editor's setup posts it, hence the wait.
        waitFor(() -> textTool.findViewById(com.dorvevo.module_picture_tools.R.id.textStickerView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, textTool.findViewById(com.dorvevo.module_picture_tools.R.id.textStickerView).getVisibility());
    }

    @Test
    public void stickerAndFilterTilesOpenThePictureToolsGallery() throws Exception {
        // The gallery ignores a second opening within 600 ms (a double tap), so the user waits between taps.
        String gallery = "com.luck.picture.lib.basic.PictureSelectorSupporterActivity";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both tiles open the same gallery activity; the class name is compared as a string.
        assertEquals(gallery, click(R.id.iv_bizhithree_tiezhi).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(gallery, click(R.id.iv_bizhithree_lvjing).getComponent().getClassName());
    }

    @Test
    public void beautyOpensThePickedPhotoInTheImageEditor() throws Exception {
        activity.findViewById(R.id.iv_bizhithree_meiyan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the launcher itself starts the picker, so its own shadow is answered.
        Intent editor = pickPhoto(activity);
        assertEquals("com.xinlan.imageeditlibrary.editimage.ui.MyImageEditActivity", editor.getComponent().getClassName());
        String path = editor.getStringExtra("file_path");
        // The editor's file_path extra must name an existing file.
        assertTrue(new File(path).isFile());
        Activity screen = Robolectric.buildActivity(
                com.xinlan.imageeditlibrary.editimage.ui.MyImageEditActivity.class, editor).setup().get();
        // Setup must not end with the screen finishing itself.
        assertFalse(screen.isFinishing());
    }
}
