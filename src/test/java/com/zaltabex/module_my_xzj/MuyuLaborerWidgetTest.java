/*
 * Exercises the wooden-fish (Muyu) and worker (Dagong) widget editors under Robolectric. Each test
 * opens an editor, either from the tools tab or by placing a widget through ShadowAppWidgetManager
 * and tapping it. It then makes selections, confirms with btn_sure, and reads back both the object
 * the editor wrote to the Paper book and the views of the placed widget. The shared state is the
 * application context and its AppWidgetManager shadow, assigned again before each test with pin
 * requests reported as supported. The last test checks LunarDate on its own.
 */
package com.zaltabex.module_my_xzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zaltabex.module_my_xzj.dgr.LaborerActivity;
import com.zaltabex.module_my_xzj.dgr.LaborerAppWidget;
import com.zaltabex.module_my_xzj.dgr.LaborerMidActivity;
import com.zaltabex.module_my_xzj.dgr.MidLaborerAppWidget;
import com.zaltabex.module_my_xzj.dgr.MidRiliAppWidget;
import com.zaltabex.module_my_xzj.entity.Dagong;
import com.zaltabex.module_my_xzj.entity.MiddleMuyu;
import com.zaltabex.module_my_xzj.entity.MiddleDagong;
import com.zaltabex.module_my_xzj.entity.Muyu;
import com.zaltabex.module_my_xzj.muyu.MiddleAppWidget;
import com.zaltabex.module_my_xzj.muyu.MiddleMyActivity;
import com.zaltabex.module_my_xzj.muyu.ModuleMuyuActivity;
import com.zaltabex.module_my_xzj.muyu.MuyuAppWidget;
import com.zaltabex.module_my_xzj.muyu.SmallAppWidget;
import com.zaltabex.module_my_xzj.utils.LunarDate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The wooden-fish and worker widgets: their editors, what they save and pin, and the placed widgets. */
@RunWith(RobolectricTestRunner.class)
public class MuyuLaborerWidgetTest {
    private Application app;
    private AppWidgetManager manager;
    /**
     * The shadow places widgets and renders their views; the tests read the views of placed
     * widgets through it.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        manager = AppWidgetManager.getInstance(app);
        widgets = shadowOf(manager);
        // Makes isRequestPinAppWidgetSupported report true, so code that checks it before pinning
        // goes on to pin.
        widgets.setRequestPinAppWidgetSupported(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickItem(RecyclerView list, int position) {
        // Clicks the holder's item view directly. It relies on the activity's setup having laid
        // the list out, or the holder would be null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Places a widget the way the launcher does, then taps the view that opens its editor. */
    private <T extends Activity> T openFromWidget(Class<? extends AppWidgetProvider> provider, int layout, int tapId,
            Class<T> editor) {
        // createWidget places a widget of the provider with the given layout and returns its id.
        // Tapping tapId in its rendered view fires the widget's intent, which the application
        // shadow records. The assert makes sure that intent targets the expected editor before it
        // is built from it.
        int id = widgets.createWidget(provider, layout);
        widgets.getViewFor(id).findViewById(tapId).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    @Test
    public void woodenFishEditorSavesPinsAndTheWidgetKnocks() throws Exception {
        // Gets the intent started by the tools tab's muyu entry through a helper of another test
        // class.
        Intent start = com.sy.module_voice_widget_hmy.VoiceWidgetTest.fromToolsTab(com.fwlst.app.R.id.iv_bizhithree_muyu);
        assertEquals(ModuleMuyuActivity.class.getName(), start.getComponent().getClassName());
        ModuleMuyuActivity editor = Robolectric.buildActivity(ModuleMuyuActivity.class, start).setup().get();
        clickItem(editor.findViewById(R.id.recyc1), 2);
        editor.findViewById(R.id.img2).performClick();
        clickItem(editor.findViewById(R.id.recyc2), 3);
        ((EditText) editor.findViewById(R.id.edit_wight)).setText("小木鱼");
        ((EditText) editor.findViewById(R.id.edit_duang)).setText("功德+3");
        // Confirming writes the chosen settings under the Muyu key and, per the asserts below,
        // finishes the editor and leaves one SmallAppWidget placed.
        editor.findViewById(R.id.btn_sure).performClick();

        Muyu saved = Paper.book().read("Muyu");
        assertEquals("03.mp3", saved.yinse);
        assertEquals(R.mipmap.img_my_theme2, saved.imageResource);
        assertEquals(R.drawable.blue_color, saved.bgcolor);
        assertTrue(editor.isFinishing());
        int[] ids = manager.getAppWidgetIds(new ComponentName(app, SmallAppWidget.class));
        assertEquals(1, ids.length);

        // Sends the update broadcast to SmallAppWidget for the placed id, as the launcher would,
        // so the widget renders from the saved settings.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, SmallAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        idle();
        View widget = widgets.getViewFor(ids[0]);
        assertEquals("小木鱼", text(widget, R.id.textname));
        // Before any tap, the merit text is hidden.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.textduang).getVisibility());

        // The sound is expected under the cache dir at muyu/03.mp3, matching the yinse value saved
        // above.
        String sound = new File(app.getCacheDir(), "muyu/03.mp3").getPath();
        // Registers media info for that source, a 400 ms duration and no preparation delay;
        // without it the shadow player has no info for the file it is asked to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(400, 0));
        widget.findViewById(R.id.img_them1).performClick();
        idle();
        // The view is fetched again after the tap so the checks read the widget as it now stands.
        widget = widgets.getViewFor(ids[0]);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.textduang).getVisibility());
        assertEquals("功德+3", text(widget, R.id.textduang));
        MediaPlayer player = MuyuAppWidget.getPlayer();
        assertTrue(player.isPlaying());
        // The static player must be playing and must have been given that exact file.
        assertEquals(DataSource.toDataSource(sound), shadowOf(player).getDataSource());
    }

    @Test
    public void mediumWoodenFishOpensFromItsWidgetAndUpdatesIt() {
        // The medium wooden-fish editor is opened by tapping the widget's name text.
        MiddleMyActivity editor = openFromWidget(MiddleAppWidget.class, R.layout.widget_muyu, R.id.textname, MiddleMyActivity.class);
        clickItem(editor.findViewById(R.id.recyc2), 4);
        ((EditText) editor.findViewById(R.id.edit_wight_2)).setText("大木鱼");
        editor.findViewById(R.id.btn_sure).performClick();
        idle();

        MiddleMuyu saved = Paper.book().read("MiddleMuyu");
        assertEquals("大木鱼", saved.text);
        assertEquals(R.drawable.pink_color1, saved.bgcolor);
        // Takes the first id of the provider, the widget openFromWidget placed; after saving, its
        // name text must show the new value.
        int id = manager.getAppWidgetIds(new ComponentName(app, MiddleAppWidget.class))[0];
        assertEquals("大木鱼", text(widgets.getViewFor(id), R.id.textname));
    }

    @Test
    public void workerEditorOpensFromItsWidgetAndUpdatesIt() {
        // The worker widget opens its editor from the root view.
        LaborerActivity editor = openFromWidget(LaborerAppWidget.class, R.layout.widget_dgr, R.id.widget_root, LaborerActivity.class);
        clickItem(editor.findViewById(R.id.recyc1), 2);
        clickItem(editor.findViewById(R.id.recyc3), 2);
        RecyclerView pages = editor.findViewById(R.id.recycle);
        ((EditText) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_wight)).setText("打工人");
        editor.findViewById(R.id.btn_sure).performClick();
        idle();

        Dagong saved = Paper.book().read("Dgr");
        assertEquals("打工人", saved.text);
        assertEquals(R.drawable.bk3, saved.bkcolor);
        // An opaque colour, so the same value can be compared with the widget's text colour below.
        assertEquals(0xFFFF7777, saved.textcolor);
        int id = manager.getAppWidgetIds(new ComponentName(app, LaborerAppWidget.class))[0];
        View widget = widgets.getViewFor(id);
        // The date line must show today in yyyy.MM.dd form, and the next line the weekday getWeek
        // gives for that string.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertEquals("打工人", text(widget, R.id.textname));
        assertEquals(today, text(widget, R.id.text1));
        assertEquals(LaborerAppWidget.getWeek(today), text(widget, R.id.text2));
        assertEquals(0xFFFF7777, ((TextView) widget.findViewById(R.id.text1)).getCurrentTextColor());
        // the opacity slider's default 100 % gives an opaque background
        assertEquals(255, ((ImageView) widget.findViewById(R.id.iv_bg)).getImageAlpha());
    }

    @Test
    public void mediumWorkerWidgetShowsTheLunarMonthAndItsEditorSavesAndPins() {
        LaborerMidActivity editor = openFromWidget(MidRiliAppWidget.class, R.layout.widget_dgr_middle, R.id.widget_root,
                LaborerMidActivity.class);
        // The widget placed to open the editor; its lunar label and month grid are checked before
        // any edit is made.
        int placed = manager.getAppWidgetIds(new ComponentName(app, MidRiliAppWidget.class))[0];
        View calendar = widgets.getViewFor(placed);
        assertEquals(LunarDate.now().toFormatString("月", "初"), text(calendar, R.id.textn));
        // The month grid text opens with a weekday header starting on Sunday, followed by a line
        // break.
        assertTrue(text(calendar, R.id.textmonth).startsWith("日 一 二 三 四 五 六\n"));

        clickItem(editor.findViewById(R.id.recyc2), 1);
        RecyclerView pages = editor.findViewById(R.id.recycle);
        ((EditText) pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_wight_2)).setText("加油");
        editor.findViewById(R.id.btn_sure).performClick();
        idle();

        MiddleDagong saved = Paper.book().read("MiddleDagong");
        assertEquals("加油", saved.text);
        assertEquals(R.drawable.white_color1, saved.bgcolor);
        // Saving pins a widget of MidLaborerAppWidget, a different provider from the
        // MidRiliAppWidget that was tapped to open the editor.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, MidLaborerAppWidget.class)).length);
    }

    @Test
    public void lunarDatesOfKnownDays() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The cases cover a lunar new year's day and the day before it, which is the last day of a
        // 30-day twelfth month. They also cover the last day of a 29-day twelfth month, which ends
        // at 廿九 rather than 三十, the mid-autumn day, and the first day of a leap fourth month,
        // which gets the 闰 prefix.
        assertEquals("正月初一", LunarDate.of(day.parse("2024-02-10")).toFormatString("月", "初"));
        assertEquals("腊月三十", LunarDate.of(day.parse("2024-02-09")).toFormatString("月", "初"));
        assertEquals("腊月廿九", LunarDate.of(day.parse("2025-01-28")).toFormatString("月", "初"));
        assertEquals("八月十五", LunarDate.of(day.parse("2024-09-17")).toFormatString("月", "初"));
        assertEquals("闰四月初一", LunarDate.of(day.parse("2020-05-23")).toFormatString("月", "初"));
    }
}
