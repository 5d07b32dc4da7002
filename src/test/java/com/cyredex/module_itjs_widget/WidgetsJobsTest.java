/*
 * Runs each desktop-widget job end to end under Robolectric. openEditor reaches an editor activity
 * through MainActivity's widget tab and the Compose gallery, and the test fills in and saves
 * through the editor's own views. placeWidget then creates the matching app widget and returns its
 * drawn view, which is checked against the values read back from storage. The step editor keeps
 * its entity as JSON in MmkvUtils, and the countdown, clock and photo editors keep theirs in Paper
 * books. The Compose rule has to exist before openEditor runs, because the gallery clicks find
 * their nodes through it.
 */
package com.cyredex.module_itjs_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.cyredex.module_itjs_widget.ui.WidgetSelectActivity;
import com.cyredex.module_itjs_widget.xiaozujian.BushuAppWidget;
import com.cyredex.module_itjs_widget.xiaozujian.DaoshuAppWidget;
import com.cyredex.module_itjs_widget.xiaozujian.ShizhongAppWidget;
import com.cyredex.module_itjs_widget.xiaozujian.ZhaopianAppWidget;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Zhaopian;
import com.cyredex.module_itjs_widget.xiaozujian.page.bushu.BushuActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.daoshu.DaoshuActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.shizhong.ShizhongActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.sucai.SucaiActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.zhaopian.ZhaopianActivity;
import com.fwlst.app.MainActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import io.paperdb.Paper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The desktop-widget jobs, each started from the launcher's widget tab: the gallery opens an editor,
 * the editor saves, and the placed app widget shows what was saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsJobsTest {
    /**
     * createEmptyComposeRule starts no activity of its own, so onNodeWithText searches the Compose
     * content of whatever activity the test builds, here MainActivity inside openEditor.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    /**
     * The Robolectric application; its shadow records every activity started, which is how
     * openEditor and the widget-tap check read the intent an editor was launched with.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Shows the widget tab, taps a gallery tab and a row, and builds the editor that opens. */
    private <T extends Activity> T openEditor(String tab, String row, Class<T> editor) {
        // setup() takes the activity through create, start, resume and visible, so the tab's
        // Compose content exists before the node lookups below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finds the widget tab by its title 小组件 rather than by a fixed index; if no title matches,
        // showTab is never called and the node lookups fail.
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            if (MainActivity.TABS.get(i).title.equals("小组件")) {
                main.showTab(i);
            }
        }
        // The three false arguments are substring, ignoreCase and useUnmergedTree, so tab and row
        // must equal a node's whole text.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, tab, false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, row, false, false, false));
        // getNextStartedActivity removes the intent it returns, so later reads see only activities
        // started after this one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        // The editor is built with the gallery's own intent, so it receives every extra the row
        // put there.
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    /** Places the app widget and lets its first timer tick draw it. */
    private View placeWidget(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget makes a new widget id for the provider and inflates the given layout as
        // that widget's view.
        int id = widgets.createWidget(provider, layout);
        // Real time passes first so a timer the provider schedules can come due; the idle then
        // runs, on the main thread, whatever that tick posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the view Robolectric holds for this widget id, read after the idle so it carries
        // the provider's first update.
        return widgets.getViewFor(id);
    }

    /** The colour in the middle of the widget's background image. */
    private static int centreColour(View widget) {
        // Requires iv_image to hold a BitmapDrawable; any other drawable makes this cast throw
        // ClassCastException.
        android.graphics.Bitmap bitmap = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.iv_image)).getDrawable()).getBitmap();
        // Integer halves pick the centre: for a 200x100 bitmap the pixel read is (100, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Lays the list out by hand with a 0x0 measure and a 1000x200 box, so holders exist for the
     * positions that fit; a position outside that box has no holder and the click throws a
     * NullPointerException.
     */
    private static void clickItem(Activity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 200);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void stepWidget_galleryRowOpensEditor_savedGoalAndBackgroundShowOnWidget() throws Exception {
        // Opening the step editor from the gallery also writes a count under this route key, read
        // back here as 1 after a single opening.
        BushuActivity editor = openEditor("运动步数", "步数-简约-小", BushuActivity.class);
        assertEquals(1, MmkvUtils.get("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU", 0));

        ((EditText) editor.findViewById(R.id.et_count)).setText("12000");
        // Commits the typed goal of 12000 before the background pick and the save.
        editor.findViewById(R.id.tv_name_commit).performClick();
        // Position 2 is the third background, which the saved entity is expected to name as
        // R.drawable.bg3.
        clickItem(editor, R.id.rv_image, 2);
        // The activity-recognition permission is granted only now, after the editing steps and
        // just before the save.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        editor.findViewById(R.id.iv_save).performClick();

        // The step entity is read back as JSON from the MMKV key bushu, not from a Paper book.
        Bushu saved = GsonUtils.fromJson(MmkvUtils.get("bushu", ""), Bushu.class);
        assertEquals(12000, saved.destCount);
        assertEquals(R.drawable.bg3, saved.imageResource);

        View widget = placeWidget(BushuAppWidget.class, R.layout.appwidget_bushu);
        assertEquals("12000", ((TextView) widget.findViewById(R.id.tv_dest_count)).getText().toString());
        // The widget's centre pixel must be the colour the test expects for bg3, which shows the
        // saved background reached the widget.
        assertEquals(0xFFBA68C8, centreColour(widget));

        // a tap on the placed widget opens its editor again
        widget.findViewById(R.id.layout_bushu).performClick();
        // The tap's intent is resolved through the package manager, so the check passes whether
        // the intent names its class outright or is matched by action, as long as it lands on
        // BushuActivity.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(BushuActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
    }

    @Test
    public void countdownWidget_nameAndPickedDateAreSavedAndCountedOnWidget() throws Exception {
        // The countdown editor keeps its entity in Paper rather than in MMKV.
        DaoshuActivity editor = openEditor("倒数纪念日", "纪念日-考试-小", DaoshuActivity.class);
        ((EditText) editor.findViewById(R.id.et_name)).setText("考试");
        editor.findViewById(R.id.tv_name_commit).performClick();
        // tv_time opens the date picker dialog; getLatestDialog returns that dialog.
        editor.findViewById(R.id.tv_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.year);
        // Moves the year one past the picker's starting value; the later checks take that start to
        // be the current year, expecting saved.year as this year plus one and a countdown of about
        // a year.
        year.setValue(year.getValue() + 1);
        picker.findViewById(R.id.btnConfirm).performClick();
        // opened again, the picker starts at the picked date
        editor.findViewById(R.id.tv_time).performClick();
        // year still points at the first dialog's picker, so this compares the picked year with
        // the year the reopened dialog starts on.
        assertEquals(year.getValue(), ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.year)).getValue());
        editor.findViewById(R.id.iv_save).performClick();

        // The countdown entity is read from the Paper key daoshu.
        Daoshu saved = Paper.book().read("daoshu");
        assertEquals("考试", saved.text);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, saved.year);

        View widget = placeWidget(DaoshuAppWidget.class, R.layout.appwidget_daoshu);
        assertEquals("考试", ((TextView) widget.findViewById(R.id.tv_name)).getText().toString());
        int days = Integer.parseInt(((TextView) widget.findViewById(R.id.tv_day)).getText().toString());
        // A date one year ahead is 365 days away, or 366 with a leap day in between; 364 leaves
        // one day of slack for the part of today that has passed.
        assertTrue("days " + days, days >= 364 && days <= 366);
    }

    @Test
    public void clockWidget_textColourIsSavedAndDrawnOnWidget() throws Exception {
        ShizhongActivity editor = openEditor("数字表盘", "时钟-风景-小", ShizhongActivity.class);
        // Picks the first colour; the editor applies it to storage only on tv_commit.
        clickItem(editor, R.id.rv_color, 0);
        // Sends a battery broadcast with level 80 of scale 100 to the editor's receiver; the next
        // lines check that the level is stored at once while the colour stays unsaved.
        editor.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Idling the main looper delivers the broadcast to the registered receiver.
        shadowOf(Looper.getMainLooper()).idle();
        // Reading with a default Shizhong means the checks still run if nothing is stored yet; the
        // default's textColor is taken to be white.
        assertEquals("the battery is kept, the colour waits for 提交", 80, Paper.book().read("shizhong", new Shizhong()).power);
        assertEquals(Color.WHITE, Paper.book().read("shizhong", new Shizhong()).textColor);
        // No save toast has appeared yet, so the colour pick alone saved nothing.
        assertFalse(ShadowToast.showedToast("保存成功，请手动添加小部件"));
        editor.findViewById(R.id.tv_commit).performClick();

        Shizhong saved = Paper.book().read("shizhong");
        // The saved colour is the one the test expects for colour position 0.
        assertEquals(0xFFEB5042, saved.textColor);

        View widget = placeWidget(ShizhongAppWidget.class, R.layout.appwidget_shizhong);
        assertEquals(0xFFEB5042, ((TextView) widget.findViewById(R.id.tc_time)).getCurrentTextColor());
        // The battery text is built from the saved power, so with 80 stored the widget shows
        // 电量80%.
        assertEquals("电量" + saved.power + "%", ((TextView) widget.findViewById(R.id.bv2)).getText().toString());
    }

    @Test
    public void photoWidget_textAtCentreIsSavedAndShownOnWidget() throws Exception {
        ZhaopianActivity editor = openEditor("图片小组件", "文字-可爱-小", ZhaopianActivity.class);
        ((EditText) editor.findViewById(R.id.et_input)).setText("早安");
        editor.findViewById(R.id.tv_input_commit).performClick();
        // rb_center sets the text position; after the save the entity holds
        // Zhaopian.POSITION_CENTER.
        editor.findViewById(R.id.rb_center).performClick();
        editor.findViewById(R.id.iv_save).performClick();

        Zhaopian saved = Paper.book().read("zhaopian");
        assertEquals("早安", saved.text);
        assertEquals(Zhaopian.POSITION_CENTER, saved.textPosition);

        View widget = placeWidget(ZhaopianAppWidget.class, R.layout.appwidget_zhaopian);
        TextView centre = widget.findViewById(R.id.tv_text_center);
        // Only the centre text view is checked, for visibility and for the saved text.
        assertEquals(View.VISIBLE, centre.getVisibility());
        assertEquals("早安", centre.getText().toString());
        // The widget's centre pixel must match the colour the test expects for this style's
        // background.
        assertEquals(0xFF66BB6A, centreColour(widget));
    }

    /** A material picked in the library reaches the step widget (it is an asset, not a file). */
    @Test
    public void stepWidget_materialFromLibraryIsDrawnOnWidget() throws Exception {
        // Opens the step editor from a different gallery row than the first step test.
        BushuActivity editor = openEditor("运动步数", "步数-自律-小", BushuActivity.class);
        editor.findViewById(R.id.tv_more_image).performClick();
        // The library is started for a result, so its intent is read from the editor's shadow
        // rather than the application's.
        Intent library = shadowOf(editor).getNextStartedActivityForResult().intent;
        SucaiActivity sucai = Robolectric.buildActivity(SucaiActivity.class, library).setup().get();
        RecyclerView rows = sucai.findViewById(R.id.rv);
        rows.measure(0, 0);
        // The outer list gets 2000 px of height so its first row, which holds a nested image list,
        // is laid out and bound.
        rows.layout(0, 0, 1000, 2000);
        RecyclerView images = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_tu);
        images.measure(0, 0);
        // The nested list needs its own measure and layout before its first image has a holder to
        // click.
        images.layout(0, 0, 1000, 200);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping an image sets the library's result; its image_path is an asset path under
        // myljb/sucai/, not a file path.
        Intent result = shadowOf(sucai).getResultIntent();
        String path = result.getStringExtra("image_path");
        assertTrue(path, path.startsWith("myljb/sucai/"));
        // Delivers the library's result to the editor as an activity result, paired with the same
        // request intent it was started with.
        shadowOf(editor).receiveResult(library, Activity.RESULT_OK, result);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        editor.findViewById(R.id.iv_save).performClick();

        View widget = placeWidget(BushuAppWidget.class, R.layout.appwidget_bushu);
        // the first colour folder of the library is black (#212121); without the material the
        // style background (orange) would show
        assertEquals(0xFF212121, centreColour(widget));
    }

    /** Taps the cover at position in the size picker and returns the editor that opens. */
    private String tapCover(WidgetSelectActivity picker, int position) throws InterruptedException {
        // Same hand layout as clickItem, but 4000 px tall so the covers at positions 1 and 2 both
        // have holders.
        RecyclerView rv = picker.findViewById(R.id.rvWidgetView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        Thread.sleep(600); // the picker lets one tap through each 500 ms
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_res).performClick();
        // Returns the class name of the activity the cover started, and removes that intent from
        // the recorded starts.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void sizePicker_coversOfEachSizeOpenTheirEditors() throws Exception {
        // The 按尺寸选择 row opens the size picker, not an editor, and openEditor checks that class the
        // same way.
        WidgetSelectActivity picker = openEditor("数字表盘", "按尺寸选择", WidgetSelectActivity.class);
        assertEquals(ShizhongActivity.class.getName(), tapCover(picker, 1));

        MagicIndicator sizes = picker.findViewById(R.id.magicIndicator);
        ((View) ((CommonNavigator) sizes.getNavigator()).getPagerTitleView(2)).performClick();
        assertEquals(DaoshuActivity.class.getName(), tapCover(picker, 2));
    }
}
