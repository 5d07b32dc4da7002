/*
 * Opens PhotoEditActivity for one tool at a time with a 200x100 photo, blue on the left half and
 * green on the right, and checks that each tool's edit reaches the editor's source bitmap. confirm
 * is the shared last step: it clicks the open panel's confirm and waits until PhotoEditView holds
 * a different bitmap object, then returns it. changedPixels counts pixels that are neither photo
 * colour, so paint, text and stickers are measured by how much they add. Loading and applying
 * edits finish after their clicks, so each step waits through PictureToolsFlow.waitUntil.
 */
package com.dorvevo.module_picture_tools;

import static com.dorvevo.module_picture_tools.PictureToolsFlow.clickTool;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.idle;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.open;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.pick;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.picture;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.moduleimageeditor.activity.PhotoEditActivity;
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker.StickerView;
import com.ixlevel.moduleimageeditor.widget.PhotoEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The image editor, opened from the picture-tools tab through the gallery pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Exact colours: changedPixels compares with ==, so any blended pixel counts as changed.
     */
    private static final int LEFT = Color.BLUE;
    private static final int RIGHT = Color.GREEN;

    private PhotoEditActivity openEditor(String tool) throws Exception {
        File photo = picture("photo.png", 200, 100, LEFT, RIGHT);
        clickTool(tool);
        pick(photo);
        PhotoEditActivity editor = open(PhotoEditActivity.class);
        // The source bitmap stays null until the editor has loaded the picked photo.
        waitUntil("the photo is shown", () -> bitmap(editor) != null);
        return editor;
    }

    private static Bitmap bitmap(PhotoEditActivity editor) {
        return ((PhotoEditView) editor.findViewById(R.id.photoEditView)).getSourceBitmap();
    }

    /** Clicks item position of the first list with the id inside the open panel. */
    private static void clickItem(PhotoEditActivity editor, int listId, int position) {
        // The pause and idle let the panel's list bind its items; without them the holder can be
        // null and assertNotNull fails.
        SystemClock.sleep(400);
        idle();
        // Looks the list up only inside rlActionContainer, the open panel.
        RecyclerView list = editor.findViewById(R.id.rlActionContainer).findViewById(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        idle();
    }

    /** Confirms the open panel and waits for the edit to reach the picture. */
    private static Bitmap confirm(PhotoEditActivity editor) {
        Bitmap before = bitmap(editor);
        editor.findViewById(R.id.rlActionContainer).findViewById(R.id.ivConfirm).performClick();
        // Compares by reference, so the wait ends only when the editor installs a new bitmap
        // object.
        waitUntil("the edit is applied", () -> bitmap(editor) != before);
        return bitmap(editor);
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // DOWN, a midpoint MOVE, an end MOVE and UP, 10 ms apart, make one continuous stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** Pixels that are neither of the photo's two colours. */
    private static int changedPixels(Bitmap bitmap) {
        int changed = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (p != LEFT && p != RIGHT) {
                    changed++;
                }
            }
        }
        return changed;
    }

    @Test
    public void cropToSquareUndoRedoAndExport() throws Exception {
        PhotoEditActivity editor = openEditor("裁剪");
        // For a 200x100 photo a 1:1 crop keeps the shorter side, giving 100x100.
        clickItem(editor, R.id.rvCutDataView, 2); // 1:1
        Bitmap cropped = confirm(editor);
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());

        editor.findViewById(R.id.ivUndo).performClick();
        // Undo returns to the 200-wide original, and redo brings back the 100-wide crop.
        waitUntil("undo", () -> bitmap(editor).getWidth() == 200);
        editor.findViewById(R.id.ivRedo).performClick();
        waitUntil("redo", () -> bitmap(editor).getWidth() == 100);

        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        editor.findViewById(R.id.ivExport).performClick();
        waitUntil("export", () -> {
            // Export must leave exactly one file named OUT_*.png in the public DCIM folder.
            String[] names = dcim.list((dir, name) -> name.startsWith("OUT_") && name.endsWith(".png"));
            return names != null && names.length == 1;
        });
    }

    @Test
    public void paintStrokeChangesPixels() throws Exception {
        PhotoEditActivity editor = openEditor("图片编辑");
        RecyclerView tools = editor.findViewById(R.id.rvActionListView);
        tools.findViewHolderForAdapterPosition(2).itemView.performClick(); // 画笔
        idle();
        View board = editor.findViewById(R.id.tuYaBoardView);
        // Runs corner to corner, 5 px in from each edge, so the stroke stays inside the board.
        drag(board, 5, 5, board.getWidth() - 5, board.getHeight() - 5);
        Bitmap painted = confirm(editor);
        assertTrue(changedPixels(painted) > 50);
    }

    @Test
    public void textIsDrawnIntoThePicture() throws Exception {
        PhotoEditActivity editor = openEditor("文本");
        View text = editor.findViewById(R.id.textStickerView);
        // A 1 px drag acts as a tap on the text view and opens the text dialog.
        drag(text, 100, 100, 101, 101);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText("HELLO");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Bitmap written = confirm(editor);
        // The drawn text must change more than 20 pixels.
        assertTrue(changedPixels(written) > 20);
    }

    @Test
    public void stickerIsDrawnIntoThePicture() throws Exception {
        PhotoEditActivity editor = openEditor("贴纸");
        waitUntil("the sticker list", () -> {
            RecyclerView list = editor.findViewById(R.id.rvStickerView);
            return list != null && list.findViewHolderForAdapterPosition(0) != null;
        });
        clickItem(editor, R.id.rvStickerView, 0);
        StickerView stickers = editor.findViewById(R.id.stickerView);
        waitUntil("the sticker is placed", () -> stickers.getCurrentItem() != null);
        Bitmap stuck = confirm(editor);
        // A sticker covers more than the text, so more than 100 pixels must change.
        assertTrue(changedPixels(stuck) > 100);
    }

    @Test
    public void filterChangesTheColours() throws Exception {
        PhotoEditActivity editor = openEditor("滤镜");
        // Black and white turns both halves grey, so neither sample keeps its photo colour.
        clickItem(editor, R.id.rvCutDataView, 2); // 黑白
        Bitmap filtered = confirm(editor);
        assertTrue(filtered.getPixel(10, 50) != LEFT);
        assertTrue(filtered.getPixel(190, 50) != RIGHT);
    }

    /**
     * Depth-first search in child order: it returns the view itself if it matches, else the first
     * match among its descendants, or null when none matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
