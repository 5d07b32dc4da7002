package com.dorvevo.module_picture_tools;

import static com.dorvevo.module_picture_tools.PictureToolsFlow.app;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.clickTool;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.idle;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.open;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.picture;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.savedPictures;
import static com.dorvevo.module_picture_tools.PictureToolsFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvevo.module_picture_tools.activity.InputTextActivity;
import com.dorvevo.module_picture_tools.activity.OneKeyPuzzleActivity;
import com.dorvevo.module_picture_tools.home.BannerJsonData;
import com.dorvevo.module_picture_tools.home.BannerServerData;
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity;
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer;
import com.dorvevo.module_picture_tools.photoedit.entity.PvsTextLayer;
import com.dorvevo.module_picture_tools.photoedit.widget.PvsEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


/** A template and the picked photos make a one-key puzzle, whose text is edited, undone and redone, then saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneKeyPuzzleTest {

    /**
     * The catalogue's cover tap downloads the material with FileDownloader, whose download service
     * does not connect in this host; the test makes the navigation that the catalogue makes once
     * the material is there and the photos are picked.
     */
    @Test
    public void templateWithPhotosMakesAPuzzle() throws Exception {
        clickTool("模板");
        assertNotNull("the catalogue is opened", shadowOf(app()).getNextStartedActivity());
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            photos.add(Uri.fromFile(picture("photo" + i + ".png", 80, 60, Color.RED, Color.RED)).toString());
        }
        BannerServerData data = new BannerServerData(300, 400, photos.size());
        TemplateInfoEntity template = new TemplateInfoEntity("t1", "material_t1", "周末", "", 100, "", new BannerJsonData(1, data));
        ARouter.getInstance().build("/modulePictureTools/route/ACTIVITY_ONEKEY_PUZZLE")
                .withSerializable("TEMP_DATA", template)
                .withStringArrayList("URI_LIST", photos)
                .navigation();

        OneKeyPuzzleActivity puzzle = open(OneKeyPuzzleActivity.class);
        PvsEditView canvas = puzzle.findViewById(R.id.pvsEditView);
        waitUntil("the layers", () -> !canvas.getPvsTimeLine().getLayerList().isEmpty());
        List<PvsLayer> layers = canvas.getPvsTimeLine().getLayerList();
        PvsLayer text = layers.get(layers.size() - 1);
        assertEquals(3, layers.size());
        assertTrue(text instanceof PvsTextLayer);

        tap(canvas, text.getRect().centerX(), text.getRect().centerY());
        InputTextActivity input = open(InputTextActivity.class);
        ((EditText) input.findViewById(R.id.etInputView)).setText("MY PUZZLE");
        input.findViewById(R.id.ivConfirm).performClick();
        assertEquals("MY PUZZLE", ((PvsTextLayer) last(canvas)).getText());
        puzzle.findViewById(R.id.btnUndo).performClick();
        assertEquals(((PvsTextLayer) text).getText(), ((PvsTextLayer) last(canvas)).getText());
        puzzle.findViewById(R.id.btnRedo).performClick();
        assertEquals("MY PUZZLE", ((PvsTextLayer) last(canvas)).getText());

        puzzle.findViewById(R.id.btnExport).performClick();
        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(out);
        PvsLayer photo = layers.get(0);
        int p = out.getPixel((int) photo.getRect().centerX(), (int) photo.getRect().centerY());
        assertTrue("the first slot shows the photo", Color.red(p) > 200 && Color.green(p) < 60);
    }

    private static PvsLayer last(PvsEditView canvas) {
        List<PvsLayer> layers = canvas.getPvsTimeLine().getLayerList();
        return layers.get(layers.size() - 1);
    }

    private static void tap(PvsEditView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        SystemClock.sleep(400); // the single tap is confirmed after the double-tap timeout
        idle();
    }
}
