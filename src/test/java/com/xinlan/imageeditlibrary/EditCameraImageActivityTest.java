/*
 * Drives the avatar tab's 美颜 button end to end under Robolectric with native graphics. A solid
 * blue 300 by 200 PNG is written to disk and handed back to MainActivity as the picker's result,
 * and the intent MainActivity then starts is used to build the editor. Each tool is then run in
 * turn through apply, which waits until getMainBit returns a different Bitmap object, so every
 * tool must replace the main bitmap rather than draw into the same one. The test ends by checking
 * the unsaved-changes dialog and that the file named by EXTRA_OUTPUT decodes to the edited size.
 */
package com.xinlan.imageeditlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fwlst.app.MainActivity;
import com.xinlan.imageeditlibrary.editimage.EditCameraImageActivity;
import com.xinlan.imageeditlibrary.editimage.ui.MyImageEditActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** 美颜 on the avatar tab opens the camera editor: each tool changes the picture, and save writes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EditCameraImageActivityTest {
    /**
     * Set once the editor is built; openTool and apply both read it, so they work only after that
     * point.
     */
    private EditCameraImageActivity editor;

    @Test
    public void everyToolChangesThePictureAndSaveWritesIt() throws Exception {
        // The relative path resolves against the test run's working directory, and mkdirs creates
        // the folder if it is not there yet.
        File src = new File("target/xinlan-test/camera.png");
        src.getParentFile().mkdirs();
        // The picture is wider than it is tall so the rotation step can check that width and
        // height swap. Its single colour makes any pixel a fair sample for the grey check.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(src)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Picks the tab by its 头像 title rather than by a fixed index.
        for (int i = 0; i < MainActivity.TABS.size(); i++) {
            if (MainActivity.TABS.get(i).title.equals("头像")) main.showTab(i);
        }
        // Lets the work posted by showTab run before the button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_bizhithree_meiyan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker request; receiveResult below matches this intent to route the result back to
        // it.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // Drops the next plain started-activity entry, so that the intent read after the result is
        // the one MainActivity starts in response to it.
        shadowOf(main).getNextStartedActivity();
        // Returns the PNG's file Uri as the picked data with RESULT_OK.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The save path travels as an intent extra and is kept here so the saved file can be read
        // back at the end.
        File out = new File(intent.getStringExtra(EditCameraImageActivity.EXTRA_OUTPUT));
        // The activity is built as MyImageEditActivity but held as EditCameraImageActivity, which
        // compiles only because the former is a subtype of the latter.
        editor = Robolectric.buildActivity(MyImageEditActivity.class, intent).setup().get();
        // The main bitmap stays null until the picture has loaded, so the test polls for it.
        waitFor(() -> editor.getMainBit() != null);
        // Advances the main looper's clock by 400 ms, so tasks posted with a delay up to that run
        // before any tool is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // 滤镜 (opened by the start type): 黑白
        Bitmap before = editor.getMainBit();
        clickItem(editor.mFilterListCameraFragment.getView().findViewById(R.id.list), 1);
        // The filter's result shows up first as the fragment's current bitmap. The main bitmap
        // changes only on apply, so the test waits on the fragment first.
        waitFor(() -> editor.mFilterListCameraFragment.getCurrentBitmap() != before);
        apply(before);
        // This is the centre of the 300 by 200 picture. Pure blue has red = green = 0 and blue =
        // 255, so equal channels show the filter changed the pixels.
        int c = editor.getMainBit().getPixel(150, 100);
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));

        // 旋转 90°
        openTool("旋转");
        ((SeekBar) editor.findViewById(R.id.rotate_bar)).setProgress(90);
        apply(editor.getMainBit());
        // A 90° turn of 300 by 200 gives 200 by 300.
        assertEquals(200, editor.getMainBit().getWidth());
        assertEquals(300, editor.getMainBit().getHeight());

        // 裁剪 1:1
        openTool("裁剪");
        ((ViewGroup) editor.findViewById(R.id.ratio_list_group)).getChildAt(1).performClick();
        apply(editor.getMainBit());
        // Child 1 of the ratio list must give equal sides.
        assertEquals(editor.getMainBit().getWidth(), editor.getMainBit().getHeight());

        // The text and paint steps check only that apply produced a new bitmap, not what was
        // drawn.
        openTool("文字");
        ((EditText) editor.findViewById(R.id.text_input)).setText("你好");
        apply(editor.getMainBit());

        openTool("涂鸦");
        // Draws directly on the paint view without sending touch events.
        editor.mPaintView.drawLine(10, 10, 300, 300);
        apply(editor.getMainBit());

        openTool("美颜");
        ((SeekBar) editor.findViewById(R.id.white_skin_value_bar)).setProgress(10);
        apply(editor.getMainBit());

        openTool("贴图");
        clickItem(editor.mStickerCameraFragment.getView().findViewById(R.id.list), 0);
        // The bank holds exactly one sticker after a single tap, checked before apply.
        assertEquals(1, editor.mStickerView.getBank().size());
        apply(editor.getMainBit());

        // back with unsaved edits asks before leaving
        editor.findViewById(R.id.back).performClick();
        // The back press must leave the editor open with the dialog showing. Cancelling it keeps
        // the editor alive for the save below.
        assertFalse(editor.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.cancel();

        // Only the dimensions of the saved file are compared with this bitmap, not its pixels.
        Bitmap edited = editor.getMainBit();
        editor.findViewById(R.id.save_btn).performClick();
        waitFor(() -> editor.isFinishing());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(out));
        assertEquals(edited.getWidth(), saved.getWidth());
        assertEquals(edited.getHeight(), saved.getHeight());
    }

    /**
     * Finds the tool whose func_name label equals name, clicks it and idles. An unknown name fails
     * the test with that name as the message.
     */
    private void openTool(String name) {
        RecyclerView funcs = editor.findViewById(R.id.func_layout).findViewById(R.id.list);
        for (int i = 0; i < funcs.getAdapter().getItemCount(); i++) {
            View item = itemAt(funcs, i);
            if (((android.widget.TextView) item.findViewById(R.id.func_name)).getText().toString().equals(name)) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /** Applies the open tool and checks that the main picture changed. */
    private void apply(Bitmap before) throws InterruptedException {
        editor.findViewById(R.id.apply).performClick();
        waitFor(() -> editor.getMainBit() != before);
        assertNotSame(before, editor.getMainBit());
    }

    /**
     * Lays the list out at a fixed 2000 by 200 pixels so the adapter's view holders get created.
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and
     * .itemView would then throw.
     */
    private static View itemAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickItem(RecyclerView list, int position) {
        View item = itemAt(list, position);
        // Taps the item's img child when it has one, otherwise the whole item.
        View target = item.findViewById(R.id.img);
        (target != null ? target : item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s in all, idling the main looper each
     * round so posted results get delivered. If the condition is still false, the final assert
     * fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
