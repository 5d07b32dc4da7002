/*
 * Runs the 换装 tool end to end through PictureToolsFlow: a solid blue 300x200 photo is picked,
 * EditImageActivity adds the first sticker, applies the second frame and saves to the path in its
 * EXTRA_OUTPUT extra. The saved file is decoded and sampled: the corner pixel (1, 1) and the
 * centre (150, 100) must no longer be blue, while (60, 60) keeps the photo's blue.
 */
package com.dorvevo.module_picture_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.editimage.EditImageActivity;
import com.dorvevo.module_picture_tools.editimage.view.StickerView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 换装 from the picture tools' tab: a sticker and a frame put on the photo are in the saved image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DressUpEditorTest {
    @Test
    public void stickerIsDrawnIntoTheSavedImage() throws Exception {
        File src = PictureToolsFlow.picture("photo.png", 300, 200, Color.BLUE, Color.BLUE);
        PictureToolsFlow.clickTool("换装");
        PictureToolsFlow.pick(src);
        EditImageActivity editor = PictureToolsFlow.open(EditImageActivity.class);
        // The save writes to this path, taken from the intent the tool's launch built.
        File out = new File(editor.getIntent().getStringExtra(EditImageActivity.EXTRA_OUTPUT));

        RecyclerView stickers = editor.findViewById(R.id.viewPager).findViewById(R.id.recyclerview);
        assertTrue(stickers.getAdapter().getItemCount() > 0);
        // getChildAt(0) is the first laid-out sticker; one click must leave exactly one sticker in
        // the sticker view.
        stickers.getChildAt(0).performClick();
        StickerView stickerView = editor.findViewById(R.id.sticker_panel);
        assertEquals(1, stickerView.getBank().size());

        // 相框: the frame list opens below, a frame is applied to the photo
        editor.findViewById(com.fwlst.app.R.id.frame_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the bitmap from before the frame so assertNotSame proves the apply replaced it
        // with a new object.
        Bitmap unframed = editor.getMainBit();
        RecyclerView frames = editor.findViewById(R.id.bottom_gallery).findViewById(R.id.recyclerview);
        // Child 1 is the second frame in the bottom list.
        frames.getChildAt(1).findViewById(R.id.iv_res).performClick();
        editor.findViewById(R.id.apply).performClick();
        assertNotSame(unframed, editor.getMainBit());

        editor.findViewById(R.id.save_btn).performClick();
        // Saving finishes the editor, and the file must already hold the 300x200 result.
        assertTrue(editor.isFinishing());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(out));
        assertEquals(300, saved.getWidth());
        assertEquals(200, saved.getHeight());
        assertFalse(isBlue(saved.getPixel(1, 1)));
        assertTrue(isBlue(saved.getPixel(60, 60)));
        assertFalse(isBlue(saved.getPixel(150, 100)));
    }

    /**
     * Counts a colour as blue when blue is above 200 and red and green are both under 60, so small
     * shifts from saving still pass.
     */
    private static boolean isBlue(int c) {
        return Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60;
    }
}
