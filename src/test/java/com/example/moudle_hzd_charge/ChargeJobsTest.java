/*
 * Exercises the charging module from the launcher's 充电动画 and 充电贴士 tabs, with a sticky battery
 * broadcast at level 63 of 100 set up before each test. launcherOn opens the launcher on a tab.
 * start drains the app's started intents, takes the last one and builds that activity, and open
 * records each controller in built so a test can destroy that exact screen later. Battery readings
 * arrive asynchronously, so checks on them go through await, which idles the main looper until the
 * text appears. The tests cover the level shown on each screen, the MMKV keys a style writes, the
 * plug-in screen, receiver cleanup on destroy, the device info pages and the server-fed knowledge
 * list.
 */
package com.example.moudle_hzd_charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.moudle_hzd_charge.activity.MyPreViewChargeActivity;
import com.example.moudle_hzd_charge.activity.MyPreViewWallpaperActivity;
import com.example.moudle_hzd_charge.activity.MySettingActivity;
import com.example.moudle_hzd_charge.activity.ShowChargePageActivity;
import com.example.moudle_hzd_charge.activity.ShowChargePageActivity2;
import com.example.moudle_hzd_charge.activity.chargesub.MyChargeZhiShiActivity;
import com.example.moudle_hzd_charge.activity.chargesub.MyDeviceActivity;
import com.example.moudle_hzd_charge.activity.chargesub.MyInterActivity;
import com.example.moudle_hzd_charge.activity.chargesub.MyResolutionActivity;
import com.example.moudle_hzd_charge.activity.chargesub.MyStorageActivity;
import com.example.moudle_hzd_charge.activity.chargesub.MyWebViewActivity;
import com.example.moudle_hzd_charge.view.CircleProgress;
import com.example.moudle_hzd_charge.view.MyCircularProgressBar;
import com.example.moudle_hzd_charge.view.WaveProgress;
import com.fwlst.app.MainActivity;
import com.fwlst.lib_base.utils.MmkvUtils;

import com.example.moudle_hzd_charge.viewmodel.MyChargeModel;

import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The charging module's jobs, each reached from the launcher's tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChargeJobsTest {
    /**
     * The application from ApplicationProvider; its shadow records the started intents and
     * registered receivers that the tests read.
     */
    private Application app;
    /**
     * Maps each activity that open built to its controller, matched by instance, so
     * closedChargeScreensLetGoOfTheBattery can drive destroy on the same controller that created
     * it.
     */
    private final Map<Activity, ActivityController<?>> built = new IdentityHashMap<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Level 63 on a scale of 100 gives 63 / 100 = 63%, the text every test waits for.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 63).putExtra(BatteryManager.EXTRA_SCALE, 100);
        // Sent sticky, so any receiver for ACTION_BATTERY_CHANGED that a screen registers later
        // gets this intent at once, without another broadcast.
        app.sendStickyBroadcast(battery);
    }

    @Test
    public void animationGalleryShowsTheBatteryLevelAndOpensAStyle() {
        MainActivity main = launcherOn("充电动画");
        // The launcher's copy of the level arrives asynchronously; the three progress views below
        // are read only after that text shows 63%.
        await(() -> "63%".equals(text(main, R.id.tv_animation_green)));
        assertEquals(63f, ((CircleProgress) main.findViewById(R.id.circle_progress_bar)).getValue(), 0f);
        assertEquals(63f, ((WaveProgress) main.findViewById(R.id.wave_progress_bar)).getValue(), 0f);
        assertEquals(63f, ((MyCircularProgressBar) main.findViewById(R.id.cpb)).getProgress(), 0f);
        assertEquals("目前电量63%", text(main, R.id.tv_pre_dian));
        assertEquals("当前电量63%", text(main, R.id.tv_pre_dian2));

        main.findViewById(R.id.tab4).performClick();
        // tab4 only asks the app to start the style screen; start builds the last intent requested
        // and checks that it names ShowChargePageActivity.
        ShowChargePageActivity style = start(ShowChargePageActivity.class);
        await(() -> "63%".equals(text(style, R.id.tv_pre_dian)));
        assertEquals(63f, ((MyCircularProgressBar) style.findViewById(R.id.cpb)).getProgress(), 0f);
    }

    @Test
    public void wallpaperStyleOpensItsDetailWithTheWallpaper() {
        ShowChargePageActivity2 detail = openWallpaperStyle(1);
        // Style index 1 maps to charge_wallpaper2; the shadow drawable records which resource it
        // was created from.
        assertEquals(R.drawable.charge_wallpaper2, shadowOf(((ImageView) detail.findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
        await(() -> "63%".equals(text(detail, R.id.tv_animation_green)));
    }

    @Test
    public void previewShowsTheStyleFullScreenWithTheLiveLevel() {
        ShowChargePageActivity2 detail = openWallpaperStyle(0);
        detail.findViewById(R.id.cl_preview).performClick();
        MyPreViewWallpaperActivity preview = start(MyPreViewWallpaperActivity.class);
        ImageView wallpaper = preview.findViewById(R.id.iv_img);
        assertEquals(View.VISIBLE, wallpaper.getVisibility());
        // Style 0 shows charge_wallpaper1, matching index n showing wallpaper n + 1 as in the
        // other wallpaper tests.
        assertEquals(R.drawable.charge_wallpaper1, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
        await(() -> "63%".equals(text(preview, R.id.tv_charge)));
        assertEquals(63f, ((CircleProgress) preview.findViewById(R.id.circle_progress_bar)).getValue(), 0f);
    }

    @Test
    public void settingAWallpaperStyleThenPluggingInShowsTheChargingScreen() {
        ShowChargePageActivity2 detail = openWallpaperStyle(2);
        detail.findViewById(R.id.cl_setting).performClick();
        // For style 2 the setting stores "type3" and wallpaper index 2. The defaults "" and -9
        // make a missing key fail the comparison.
        assertEquals("type3", MmkvUtils.INSTANCE.get("type", ""));
        assertEquals(2, (int) MmkvUtils.INSTANCE.get("wallpaper", -9));

        // Plugging in is expected to open MySettingActivity, showing the stored wallpaper (index
        // 2, so charge_wallpaper3) with its back arrow hidden.
        MySettingActivity charging = plugIn();
        ImageView wallpaper = charging.findViewById(R.id.iv_img);
        assertEquals(R.drawable.charge_wallpaper3, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, charging.findViewById(R.id.iv_back).getVisibility());
        await(() -> "63%".equals(text(charging, R.id.tv_water)));
    }

    /** Choosing an animation after a wallpaper style must not keep the old wallpaper, nor the wallpaper's style. */
    @Test
    public void anAnimationStyleSetAfterAWallpaperStyleShowsNoWallpaper() {
        openWallpaperStyle(0).findViewById(R.id.cl_setting).performClick();
        MainActivity main = launcherOn("充电动画");
        main.findViewById(R.id.tab5).performClick();
        start(ShowChargePageActivity.class).findViewById(R.id.cl_setting).performClick();

        MySettingActivity charging = plugIn();
        // After the animation style overrides the wallpaper style, the plug-in screen hides the
        // wallpaper view completely (GONE) and shows the level in the animation layout's
        // tv_pre_dian_2.
        assertEquals(View.GONE, charging.findViewById(R.id.iv_img).getVisibility());
        await(() -> "63%".equals(text(charging, R.id.tv_pre_dian_2)));
    }

    /** A second 设定 tap adds no second charging screen; a closed screen keeps no receiver, level or turning animation. */
    @Test
    public void closedChargeScreensLetGoOfTheBattery() {
        ShowChargePageActivity2 detail = openWallpaperStyle(1);
        // The second 设定 tap must not lead to a second charging screen when power connects below.
        detail.findViewById(R.id.cl_setting).performClick();
        detail.findViewById(R.id.cl_setting).performClick();
        detail.findViewById(R.id.cl_preview).performClick();
        MyPreViewWallpaperActivity preview = start(MyPreViewWallpaperActivity.class);
        // Sent while the detail, the preview and the app's receivers are all alive. Exactly one
        // start request must follow, which the two reads of the started-activity queue check.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        Intent plugged = shadowOf(app).getNextStartedActivity();
        assertNull("one charging screen", shadowOf(app).getNextStartedActivity());
        // Built through open rather than start, because the queue has already been drained by the
        // two reads above.
        MySettingActivity charging = open(MySettingActivity.class, plugged);
        MainActivity main = launcherOn("充电动画");
        main.findViewById(R.id.tab2).performClick();
        ShowChargePageActivity style = start(ShowChargePageActivity.class);
        style.findViewById(R.id.cl_setting).performClick();
        style.findViewById(R.id.cl_preview).performClick();
        MyPreViewChargeActivity stylePreview = start(MyPreViewChargeActivity.class);

        for (Activity screen : new Activity[] {detail, preview, charging, style, stylePreview}) {
            await(() -> "63%".equals(text(screen, R.id.tv_animation_green)));
            // The model is fetched while the screen is alive; destroy clears the owner's
            // ViewModelStore, so it could not be fetched afterwards.
            MyChargeModel model = new ViewModelProvider((ViewModelStoreOwner) screen).get(MyChargeModel.class);
            View turning = screen.findViewById(R.id.iv_animation);
            // Destroys the screen through its own controller from built, running the real
            // lifecycle instead of only calling finish.
            built.get(screen).destroy();
            assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(model.getBatteryLevelReceiver()));
            assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_POWER_CONNECTED)).contains(model.getChargeReceiver()));
            // Pushing 20 into the model after destroy, then running the looper for a second, must
            // leave the text at 63% and the rotation unchanged: the dead screen no longer observes
            // the level or animates.
            model.getBatteryValue().setValue(20);
            float angle = turning.getRotation();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("63%", text(screen, R.id.tv_animation_green));
            assertEquals(angle, turning.getRotation(), 0f);
        }
    }

    @Test
    public void chargingTipsShowTheDeviceValues() {
        // The network screen is expected to turn operator code 46001 into the carrier name
        // asserted below, and the Wi-Fi network into "WIFI".
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = launcherOn("充电贴士");

        main.findViewById(R.id.tv_tab1).performClick();
        MyDeviceActivity device = start(MyDeviceActivity.class);
        assertEquals(Build.MODEL, text(device, R.id.tv_photo_device));
        assertEquals(Build.VERSION.RELEASE, text(device, R.id.tv_system_banben));

        main.findViewById(R.id.tv_tab2).performClick();
        MyInterActivity network = start(MyInterActivity.class);
        assertEquals("中国联通", text(network, R.id.tv_photo_device));
        assertEquals("WIFI", text(network, R.id.tv_inter_type_content));

        main.findViewById(R.id.tv_tab3).performClick();
        MyStorageActivity storage = start(MyStorageActivity.class);
        // Storage sizes depend on the host, so only the format (whole gigabytes, for example
        // "64GB") is checked.
        assertTrue(text(storage, R.id.tv_cuncu_info).matches("\\d+GB"));
        assertTrue(text(storage, R.id.tv_neicun).matches("\\d+GB"));

        main.findViewById(R.id.tv_tab4).performClick();
        MyResolutionActivity screen = start(MyResolutionActivity.class);
        // The qualifiers w360dp-h720dp-xhdpi give density 2.0 (320 dpi), so the screen is 360 x 2
        // = 720 by 720 x 2 = 1440 pixels, and 1440 / 720 gives the ratio 2:1.
        assertEquals("720x1440", text(screen, R.id.tv_fenbianlv));
        assertEquals("320dpi", text(screen, R.id.tv_n_ip_content));
        assertEquals("2:1", text(screen, R.id.tv_z_ym));
        assertEquals("是", text(screen, R.id.tv_inter_type_content));
    }

    @Test
    public void knowledgeListShowsTheServerRowsAndOpensAnArticle() throws Exception {
        // startForApp returns the running stub, whose base URL the article's page address must
        // start with.
        String server = StubServer.startForApp().baseUrl();
        MainActivity main = launcherOn("充电贴士");
        main.findViewById(R.id.tv_tip).performClick();
        MyChargeZhiShiActivity knowledge = start(MyChargeZhiShiActivity.class);
        RecyclerView list = knowledge.findViewById(R.id.rv_list);
        // Waits for the server's ten rows to be bound into the adapter.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // findViewHolderForAdapterPosition only finds attached holders, so the list is measured
        // and laid out by hand at 720x1400 to put row 3 on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("充电知识3", String.valueOf(((TextView) row.findViewById(R.id.tv_title)).getText()));

        row.performClick();
        MyWebViewActivity article = start(MyWebViewActivity.class);
        assertEquals("充电知识3", text(article, R.id.tv_title));
        // Row 3 opens the article page built from the server base, /media/page/ and
        // knowledge-3.html.
        assertEquals(server + "/media/page/knowledge-3.html", shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Finds the tab by its title in MainActivity.TABS and shows it on a freshly set-up launcher,
     * failing with AssertionError if no tab has that title.
     */
    private MainActivity launcherOn(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            if (MainActivity.TABS.get(i).title.equals(title)) {
                main.showTab(i);
                idle();
                return main;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** From the launcher's 动感壁纸 page, taps wallpaper style n and opens its detail screen. */
    private ShowChargePageActivity2 openWallpaperStyle(int n) {
        MainActivity main = launcherOn("充电动画");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        RecyclerView list = main.findViewById(R.id.rv_list);
        // A wide 2000x600 layout attaches the first rows, so the holder for style n exists before
        // it is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 600);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        return start(ShowChargePageActivity2.class);
    }

    private MySettingActivity plugIn() {
        // Sent as a normal broadcast; the idle runs the receivers, and whichever receiver handles
        // it starts MySettingActivity, which start then builds.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        return start(MySettingActivity.class);
    }

    /** Builds the activity that the app asked to start last, which must be of the given class. */
    private <T extends Activity> T start(Class<T> type) {
        Intent intent = null;
        // Drains the queue of started intents and keeps only the last one, so earlier starts, such
        // as those from launcher setup, are ignored.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            intent = next;
        }
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so that a test can later destroy this exact instance through its controller.
        built.put(controller.get(), controller);
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the view's CharSequence into a String that can be compared with
        // equals.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screens collect the level on a background coroutine that posts to the main thread: waits for it. */
    private static void await(BooleanSupplier condition) {
        // Gives up 5 s after the first check. The condition is tested before the deadline, so a
        // condition that already holds returns at once.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each round runs the posted main-thread work, then sleeps 10 ms so the background
            // coroutine can post more.
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
