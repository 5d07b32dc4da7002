/*
 * Draws a view into a new bitmap on the calling thread, then writes it as a PNG on a new
 * background thread. The outcome is reported on the activity's UI thread through
 * onCreateDirFailed, onIOFailed or onSuccess.
 */
package com.xinlan.imageeditlibrary.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as a PNG of width x height in a folder (DCIM/Puzzle when none is given),
 * named prefix + time.
 */
public class PuzzleSaveUtil {
    public interface SaveBitmapCallBack {
        void onSuccess(File file);

        void onIOFailed(IOException e);

        void onCreateDirFailed();
    }

    public void save(final Activity act, ViewGroup rootView, final View view, int width, int height, String saveDir,
                     String namePrefix, final boolean notifyMedia, final SaveBitmapCallBack callBack) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing stays on the caller's thread, since views are drawn on the UI thread; only the
        // file work moves off it. The bitmap is width x height whatever the view's size.
        view.draw(new Canvas(bitmap));
        final File dir = saveDir != null ? new File(saveDir)
                : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Puzzle");
        // The name is fixed before the thread starts. The millisecond time separates successive
        // saves, giving for example IMG_<millis>.png when no prefix is given.
        final String name = (namePrefix != null ? namePrefix : "IMG") + "_" + System.currentTimeMillis() + ".png";
        new Thread(() -> {
            if (!dir.exists() && !dir.mkdirs()) {
                act.runOnUiThread(callBack::onCreateDirFailed);
                return;
            }
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                act.runOnUiThread(() -> callBack.onIOFailed(e));
                return;
            }
            // The scan starts without waiting, so onSuccess can arrive before the gallery lists
            // the file.
            if (notifyMedia) MediaScannerConnection.scanFile(act, new String[]{file.getAbsolutePath()}, null, null);
            act.runOnUiThread(() -> callBack.onSuccess(file));
        }).start();
    }
}
