/*
 * Saves a bitmap as a JPEG in the gallery's Camera folder and asks the media scanner to index it.
 */
package com.dorvevo.module_picture_tools.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /** Writes bmp as a JPEG into DCIM/Camera, tells the gallery, and returns the path ("" on failure). */
    public static String saveBitmap(Bitmap bmp, Activity activity) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // The result is not checked. If the folder is still missing, opening the stream throws and
        // the method returns "".
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Reached only after the stream has closed, so the scanner sees the finished file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
