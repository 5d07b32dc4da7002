/*
 * Robolectric tests that start the launcher on its wallpaper tab and follow each screen it opens,
 * with data served by the stub server, which is started once for the class. The helper next()
 * turns the last started intent into a running activity. await() turns the main looper until a
 * condition holds, so network and worker results can land. Set wallpapers are read back from the
 * shadow WallpaperManager and saved images from the public Pictures folder; both are compared by
 * the RGB of their centre pixel with StubServer.colour for the image key. The live wallpaper test
 * also checks MMKV values, the chooser intent, the engine's player and an extracted audio file.
 */
package com.example.module_lzq_bizhi5141home;

import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.await;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.centre;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.count;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.decode;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.idle;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.key;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.launcherOnWallpaperTab;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.next;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.tapRow;
import static com.example.module_lzq_bizhi5141home.WallpaperTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_lzq_bizhi5141home.activity.Activity_bizhimore;
import com.example.module_lzq_bizhi5141home.activity.Activity_bizhimorecd;
import com.example.module_lzq_bizhi5141home.activity.Activity_dongtaibizhi;
import com.example.module_lzq_bizhi5141home.activity.HpAiHuanLianDetailActivity;
import com.example.module_lzq_bizhi5141home.activity.HpWallpaperDetailActivity;
import com.example.module_lzq_bizhi5141home.activity.HpWallpaperStatementActivity;
import com.example.module_lzq_bizhi5141home.activity.MoreBiZiPageActivity;
import com.example.module_lzq_bizhi5141home.activity.SettingWallPagerActivity;
import com.example.module_lzq_bizhi5141home.bean.Bizhi_bean;
import com.example.module_lzq_bizhi5141home.utils.VideoLiveWallpaper;
import com.example.moudle_hzd_charge.fragment.DynamicWallpaperFragment_more;
import com.fwlst.app.MainActivity;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.fwlst.module_hp_img_add_word.HpImgAddWordMainActivitytwo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** The wallpaper home tab's jobs, each from the launcher, on the stub server's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WallpaperHomeTest {
    /**
     * Runs once before any test in the class; every list and image the tests wait for is fetched
     * from this server.
     */
    @BeforeClass
    public static void stub() throws Exception {
        StubServer.startForApp();
    }

    /**
     * Robolectric gives each test a fresh application, so the media and storage grants are
     * repeated before every test for the app's permission checks.
     */
    @Before
    public void grant() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * requireView throws if the fragment has no view yet, so callers look the list up only after
     * the fragment has been created.
     */
    private static RecyclerView page(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.rlcv_manhuabizhi_fenlei);
    }

    /**
     * The adapter's element type is not checked at run time; a list backed by any adapter other
     * than BaseQuickAdapter fails here with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<Bizhi_bean.SubBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter<Bizhi_bean.SubBean, ?>) list.getAdapter()).getData();
    }

    /** The home tab: 10 shortcut buttons and 4 pages; the first page shows 10 of category 0. */
    private static RecyclerView homeFirstPage(MainActivity launcher) {
        // The home tab's pager; its adapter count is checked before its pages are used.
        View tab = launcher.findViewById(R.id.vp_biaoqingbaoxq);
        assertEquals(4, ((ViewPager2) tab).getAdapter().getItemCount());
        // withText searches the whole decor view depth first, and each label is passed as the
        // message so a failure names the missing one.
        for (String word : new String[]{"漫画", "樱花", "美女", "动漫", "风景", "3D", "动态", "充电", "制作", "更多"}) {
            assertNotNull(word, withText(launcher.getWindow().getDecorView(), word));
        }
        // ViewPager2's fragment adapter tags its fragments "f" plus the item id, which by default
        // is the position, so "f0" is the first page.
        Fragment first = launcher.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(first);
        // The list's adapter may be missing or empty until the server answers; count() reads a
        // missing adapter as 0, so the wait keeps polling.
        await("the first page's wallpapers", () -> count(page(first)) == 10);
        return page(first);
    }

    @Test
    public void homeTabShowsTenWallpapersOfItsCategory() {
        // key() strips the path and ".png", so ".../media/img/wallpaper-0-3.png" becomes
        // "wallpaper-0-3", whose prefix names category 0.
        RecyclerView list = homeFirstPage(launcherOnWallpaperTab());
        for (Bizhi_bean.SubBean row : rows(list)) {
            assertTrue(row.getImg(), key(row.getImg()).startsWith("wallpaper-0-"));
        }
    }

    @Test
    public void wallpaperDetailSetsHomeAndLockDownloadsAndNamesTheAuthor() throws Exception {
        MainActivity launcher = launcherOnWallpaperTab();
        RecyclerView list = homeFirstPage(launcher);
        // The URL is read before the tap, because it is the only link from the tapped row to the
        // colour expected later.
        String url = rows(list).get(3).getImg();
        // tapRow first lays the list out at 720 by 1280, so that row 3 has a view holder to click.
        tapRow(list, 3);
        HpWallpaperDetailActivity detail = next(launcher, HpWallpaperDetailActivity.class);
        android.widget.ImageView image = detail.findViewById(R.id.detail_iv);
        // A drawable in the detail image means the download is done, and the set buttons below
        // need that image.
        await("the wallpaper image", () -> image.getDrawable() != null);
        int colour = StubServer.colour(key(url));

        // Each set is followed only by an idle(), so the wallpaper must be in the shadow manager
        // once the main looper's queued work has run.
        detail.findViewById(R.id.setWallpaper).performClick();
        idle();
        WallpaperManager manager = WallpaperManager.getInstance(detail);
        // centre() masks off alpha with 0xffffff, so only RGB is compared with the server's
        // colour.
        assertEquals(colour, centre(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        detail.findViewById(R.id.setScreen).performClick();
        idle();
        assertEquals(colour, centre(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK)));

        // Saves go to Pictures/<package name>; the wait requires exactly one file there, so any
        // second save in this test would stall it until the timeout.
        detail.findViewById(R.id.wallpaper_xz_bt).performClick();
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), detail.getPackageName());
        await("the saved image", () -> gallery.listFiles() != null && gallery.listFiles().length == 1);
        assertEquals(colour, centre(decode(gallery.listFiles()[0])));

        // The statement screen must show the author of the tapped wallpaper, with the "作者："
        // prefix, in nick_name.
        detail.findViewById(R.id.wallpaper_sm_bt).performClick();
        HpWallpaperStatementActivity statement = next(detail, HpWallpaperStatementActivity.class);
        assertEquals("作者：示例作者04", ((TextView) statement.findViewById(R.id.nick_name)).getText().toString());
    }

    @Test
    public void moreOpensTheTwelveCategoryBrowser() {
        MainActivity launcher = launcherOnWallpaperTab();
        // The 更多 button opens a browser whose pager must have 12 pages.
        launcher.findViewById(R.id.iv_bizhihomemore).performClick();
        Activity_bizhimore more = next(launcher, Activity_bizhimore.class);
        ViewPager2 pager = more.findViewById(R.id.vp_bizhimore);
        assertEquals(12, pager.getAdapter().getItemCount());
        // Jumping without animation lets a single idle() create page 11, whose fragment is then
        // found by its tag "f11".
        pager.setCurrentItem(11, false);
        idle();
        Fragment last = more.getSupportFragmentManager().findFragmentByTag("f11");
        assertNotNull(last);
        await("category 11", () -> count(page(last)) == StubServer.WALLPAPERS_PER_CATEGORY);
        // The first row's key prefix proves page 11 loaded category 11 and not an earlier one.
        assertTrue(key(rows(page(last)).get(0).getImg()).startsWith("wallpaper-11-"));
    }

    @Test
    public void categoryButtonListsItsWallpapersAndThePreviewSetsAndSavesThem() throws Exception {
        MainActivity launcher = launcherOnWallpaperTab();
        launcher.findViewById(R.id.iv_bizhihome_dongman).performClick();
        MoreBiZiPageActivity page = next(launcher, MoreBiZiPageActivity.class);
        // The title comes from the button that was pressed, and the list below must hold category
        // 8.
        assertEquals("动漫壁纸", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = page.findViewById(R.id.rvList);
        await("category 8", () -> count(list) == StubServer.WALLPAPERS_PER_CATEGORY);
        tapRow(list, 2);
        SettingWallPagerActivity preview = next(page, SettingWallPagerActivity.class);
        // The expected colour uses the key built by hand from category 8 and row 2, the row tapped
        // above.
        int colour = StubServer.colour("wallpaper-8-2");

        preview.findViewById(R.id.setWallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(preview);
        // In the preview, setting is polled for rather than settled by one idle(); the lock check
        // only waits for a bitmap and compares no colour.
        await("the home wallpaper", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(colour, centre(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        preview.findViewById(R.id.setScreen).performClick();
        await("the lock wallpaper", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);

        preview.findViewById(R.id.picture_js_download).performClick();
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), preview.getPackageName());
        // The length check keeps the wait from ending on a file that exists but has no bytes yet.
        await("the saved image", () -> gallery.listFiles() != null && gallery.listFiles().length == 1
                && gallery.listFiles()[0].length() > 0);
        // A nonzero length does not prove the write is done, so a short pause comes before the
        // file is decoded.
        Thread.sleep(200);
        assertEquals(colour, centre(decode(gallery.listFiles()[0])));
    }

    @Test
    public void liveWallpaperDownloadsSetsAndExtractsItsAudio() throws Exception {
        MainActivity launcher = launcherOnWallpaperTab();
        launcher.findViewById(R.id.iv_bizhihome_dongtai).performClick();
        Activity_dongtaibizhi host = next(launcher, Activity_dongtaibizhi.class);
        RecyclerView list = host.findViewById(R.id.video_ring_list_rv1);
        // The live list must hold exactly StubServer.LIVE_WALLPAPERS entries before row 1 is
        // tapped.
        await("the live wallpapers", () -> count(list) == StubServer.LIVE_WALLPAPERS);
        tapRow(list, 1);
        HpAiHuanLianDetailActivity detail = next(host, HpAiHuanLianDetailActivity.class);
        // Download, wallpaper and audio steps below all work on this path in the shared Download
        // folder.
        File video = new File(Environment.getExternalStorageDirectory(), "Download/动态壁纸1.mp4");

        detail.findViewById(R.id.set_xz_bt).performClick();
        await("the downloaded video", video::exists);
        // ISO-8859-1 maps each byte to one char, so substring(4, 8) is bytes 4 to 7, where an MP4
        // file holds its first box type, "ftyp", after a 4 byte size.
        assertEquals("ftyp", new String(Files.readAllBytes(video.toPath()), "ISO-8859-1").substring(4, 8));

        detail.findViewById(R.id.set_bz_bt).performClick();
        await("the sound dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirm button is found by its text in the latest dialog's decor view.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The defaults 0 and "" make a missing MMKV key fail the check instead of throwing.
        assertEquals(1, (int) MmkvUtils.INSTANCE.get("void", 0));
        assertEquals(video.getPath(), MmkvUtils.INSTANCE.get("path", ""));
        // Setting ends in the system live wallpaper chooser, whose component extra must name
        // VideoLiveWallpaper.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(VideoLiveWallpaper.class.getName(), ((android.content.ComponentName)
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());

        // The chosen service plays the saved video, muted.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The media info registered just above (1000 ms long, no preparation delay) is what lets
        // ShadowMediaPlayer prepare the saved path once the engine gets a surface.
        WallpaperService.Engine engine = Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(detail).getHolder());
        // The player is read from the engine's private field "mediaPlayer"; renaming that field
        // makes this lookup throw NoSuchFieldException.
        Field field = engine.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(engine);
        assertTrue(player.isPlaying());
        // A left volume of exactly 0 (delta 0) is the muted state.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        // The media framework's demuxer is not in this host: the test gives the file's tracks.
        byte[] audio = {1, 2, 3, 4, 5, 6, 7, 8};
        // Tracks are registered for the same data source the extractor will open: one 16 by 16 AVC
        // video track and one 44100 Hz mono AAC track holding the eight known bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16), new byte[]{9, 9, 9, 9});
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), audio);
        File mp3 = new File(Environment.getExternalStorageDirectory(), "Download/动态壁纸1.mp3");
        detail.findViewById(R.id.set_yp_bt).performClick();
        // The wait ends on the first nonzero length, as the file may exist before any bytes are
        // written.
        await("the extracted audio", () -> mp3.length() > 0);
        byte[] written = Files.readAllBytes(mp3.toPath());
        // Through ISO-8859-1 the String contains() works as a byte search, so the eight audio
        // bytes must appear in order in the written file.
        assertTrue(new String(written, "ISO-8859-1").contains(new String(audio, "ISO-8859-1")));
    }

    @Test
    public void chargeButtonHostsTheChargingWallpapers() {
        MainActivity launcher = launcherOnWallpaperTab();
        launcher.findViewById(R.id.iv_bizhihome_chongdian).performClick();
        Activity_bizhimorecd charge = next(launcher, Activity_bizhimorecd.class);
        // The charge screen hosts its list in a fragment of the charge module, found by its
        // container id.
        Fragment hosted = charge.getSupportFragmentManager().findFragmentById(R.id.fl_chongdianbizhimore);
        assertTrue(hosted instanceof DynamicWallpaperFragment_more);
        RecyclerView grid = hosted.requireView().findViewById(com.example.moudle_hzd_charge.R.id.rv_list);
        // The count is read at once, with no await, so the five items must be in the adapter by
        // the time next() has set the screen up and idled.
        assertEquals(5, count(grid));
    }

    @Test
    public void makeButtonOpensTheAddWordScreen() {
        MainActivity launcher = launcherOnWallpaperTab();
        launcher.findViewById(R.id.iv_bizhihome_zhizuo).performClick();
        // Only the intent's target class is checked; the add-word screen itself is never built.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HpImgAddWordMainActivitytwo.class.getName(), intent.getComponent().getClassName());
    }
}
