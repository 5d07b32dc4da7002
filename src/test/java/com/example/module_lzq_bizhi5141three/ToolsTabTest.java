/*
 * Checks that each tile on the launcher's 工具 tab starts the expected screen and that this screen
 * can start. opens() builds MainActivity, switches to every tab titled 工具, clicks the tile and
 * runs the main looper, then compares the next started intent's class name with the target. It
 * then loads the target class by name, builds it from that same intent and asserts that setup did
 * not finish it.
 */
package com.example.module_lzq_bizhi5141three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fwlst.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tools tab: each tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    private static void opens(int tile, String target) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            if (MainActivity.TABS.get(i).title.equals("工具")) {
                activity.showTab(i);
            }
        }
        activity.findViewById(tile).performClick();
        // The click's queued work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target, intent.getComponent().getClassName());
        // The target is loaded by name, so the test needs no compile time reference to it;
        // asSubclass throws ClassCastException if the class is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), intent).setup().get();
        // A screen that calls finish() during setup, for example because of missing extras, fails
        // here.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void biaoqingbaoOpensTheMemeScreen() throws Exception {
        opens(R.id.iv_bizhithree_biaoqingbao, "com.example.module_zqc_gif.third_screen.ThirdActivity");
    }

    @Test
    public void touxiangOpensTheAvatarMaker() throws Exception {
        opens(R.id.iv_bizhithree_touxiang, "com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity");
    }

    @Test
    public void muyuOpensTheWoodenFish() throws Exception {
        opens(R.id.iv_bizhithree_muyu, "com.zaltabex.module_my_xzj.muyu.ModuleMuyuActivity");
    }

    @Test
    public void yuyinOpensTheVoiceWidgetEditor() throws Exception {
        opens(R.id.iv_bizhithree_yuyin, "com.sy.module_voice_widget_hmy.VoiceWidgetConfigureActivity");
    }

    @Test
    public void daoshuriRoutesToTheCountdownEditor() throws Exception {
        opens(R.id.iv_bizhithree_daoshuri, "com.cyredex.module_itjs_widget.xiaozujian.page.daoshu.DaoshuActivity");
    }

    @Test
    public void tupianRoutesToThePhotoWidgetEditor() throws Exception {
        opens(R.id.iv_bizhithree_tupian, "com.cyredex.module_itjs_widget.xiaozujian.page.zhaopian.ZhaopianActivity");
    }

    @Test
    public void yundongRoutesToTheStepsEditor() throws Exception {
        opens(R.id.iv_bizhithree_yundong, "com.cyredex.module_itjs_widget.xiaozujian.page.bushu.BushuActivity");
    }
}
