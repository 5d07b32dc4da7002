/*
 * Walks the one-key puzzle from the template catalogue. StubServer answers the app's network
 * calls, the first template's cover queues a FileDownloader download that the test runs by
 * building its service, and the photo chooser that follows gets four red pictures back as
 * ClipData. OneKeyPuzzleActivity lays these out on a PvsEditView whose time line holds the layers,
 * an image layer first and a text layer last. The test changes the text through InputTextActivity,
 * checks undo and redo, crops the first photo through CropImageActivity and exports, expecting one
 * saved picture with red in the first slot.
 */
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

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.activity.CropImageActivity;
import com.dorvevo.module_picture_tools.activity.InputTextActivity;
import com.dorvevo.module_picture_tools.activity.MaterialActivity;
import com.dorvevo.module_picture_tools.activity.OneKeyPuzzleActivity;
import com.dorvevo.module_picture_tools.photoedit.entity.PvsImageLayer;
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer;
import com.dorvevo.module_picture_tools.photoedit.entity.PvsTextLayer;
import com.dorvevo.module_picture_tools.photoedit.widget.PvsEditView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stubserver.StubServer;


/** A catalogue template, its material and the picked photos make a one-key puzzle, edited and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneKeyPuzzleTest {

    @Test
    public void templateWithPhotosMakesAPuzzle() throws Exception {
        // Started before the catalogue opens so its template request is answered.
        StubServer.startForApp();
        clickTool("模板");
        MaterialActivity catalogue = open(MaterialActivity.class);
        // Polls until the template list has an adapter with at least one item.
        waitUntil("the templates", () -> {
            RecyclerView shown = catalogue.findViewById(R.id.rvTemplateView);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = catalogue.findViewById(R.id.rvTemplateView);
        SystemClock.sleep(1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCover).performClick();
        idle();

        // The host runs the download service that FileDownloader starts.
        Intent downloader = shadowOf(app()).getNextStartedService();
        assertNotNull("the material download", downloader);
        // startCommand(0, 1) passes no flags and start id 1, which begins the queued material
        // download.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, downloader).create().startCommand(0, 1);
        // Peeks rather than gets, so the chooser intent stays recorded for getNextStartedActivity
        // below.
        waitUntil("the material and the photo picker", () -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        ClipData clip = null;
        // Makes four 80x60 red photos; the first creates the ClipData and the other three are
        // added to it, so the result carries four picks.
        for (int i = 0; i < 4; i++) {
            Uri uri = Uri.fromFile(picture("photo" + i + ".png", 80, 60, Color.RED, Color.RED));
            if (clip == null) {
                clip = ClipData.newRawUri("photo", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The chooser intent is passed back as the request, so the catalogue matches the result to
        // its pending pick.
        shadowOf(catalogue).receiveResult(chooser, Activity.RESULT_OK, picked);
        idle();

        OneKeyPuzzleActivity puzzle = open(OneKeyPuzzleActivity.class);
        PvsEditView canvas = puzzle.findViewById(R.id.pvsEditView);
        waitUntil("the layers", () -> !canvas.getPvsTimeLine().getLayerList().isEmpty());
        List<PvsLayer> layers = canvas.getPvsTimeLine().getLayerList();
        // The last layer is the template's text layer; text keeps the original object, so its text
        // is the template's own after later edits.
        PvsLayer text = layers.get(layers.size() - 1);
        assertTrue(text instanceof PvsTextLayer);

        // A single tap at the text layer's centre opens InputTextActivity.
        tap(canvas, text.getRect().centerX(), text.getRect().centerY());
        InputTextActivity input = open(InputTextActivity.class);
        ((EditText) input.findViewById(R.id.etInputView)).setText("MY PUZZLE");
        input.findViewById(R.id.ivConfirm).performClick();
        // last reads the time line again, since the edit puts a new text layer at the end.
        assertEquals("MY PUZZLE", ((PvsTextLayer) last(canvas)).getText());
        puzzle.findViewById(R.id.btnUndo).performClick();
        // Undo brings back the template's text, still held by the original layer.
        assertEquals(((PvsTextLayer) text).getText(), ((PvsTextLayer) last(canvas)).getText());
        puzzle.findViewById(R.id.btnRedo).performClick();
        assertEquals("MY PUZZLE", ((PvsTextLayer) last(canvas)).getText());

        PvsImageLayer photoLayer = (PvsImageLayer) layers.get(0);
        tap(canvas, photoLayer.getRect().centerX(), photoLayer.getRect().centerY());
        CropImageActivity crop = open(CropImageActivity.class);
        ((ViewGroup) crop.findViewById(R.id.myActionBar)).findViewById(R.id.right_text_btn).performClick();
        // layers is the time line's live list, so index 0 is read on each poll until the crop puts
        // a layer with a new uri there.
        waitUntil("the cropped photo", () -> !((PvsImageLayer) layers.get(0)).getUri().equals(photoLayer.getUri()));
        // The cropped photo's uri contains tempcrop.
        assertTrue(((PvsImageLayer) layers.get(0)).getUri().contains("tempcrop"));

        puzzle.findViewById(R.id.btnExport).performClick();
        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(out);
        PvsLayer photo = layers.get(0);
        // Samples the export at the centre of the first photo layer's rect; strong red with little
        // green there means a picked photo fills that slot.
        int p = out.getPixel((int) photo.getRect().centerX(), (int) photo.getRect().centerY());
        assertTrue("the first slot shows the photo", Color.red(p) > 200 && Color.green(p) < 60);
    }

    /**
     * Reads the time line on each call, so it returns the layer now at the end after replacements.
     */
    private static PvsLayer last(PvsEditView canvas) {
        List<PvsLayer> layers = canvas.getPvsTimeLine().getLayerList();
        return layers.get(layers.size() - 1);
    }

    /**
     * DOWN and UP at one point 50 ms apart form a tap rather than a drag.
     */
    private static void tap(PvsEditView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        SystemClock.sleep(400); // the single tap is confirmed after the double-tap timeout
        idle();
    }
}
