package com.dorvevo.module_picture_tools.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves pictures into the gallery (DCIM/PictureTools) and has the media scanner list them. */
public class DownBitmap {

    /**
     * Writes bitmap as fileName + suffix (a time-stamped name when fileName is null); ".png" gives a
     * PNG, anything else a JPEG (quality 90). Returns the file.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String fileName, String suffix) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PictureTools");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, (fileName == null ? "IMG_" + System.currentTimeMillis() : fileName) + suffix);
        Bitmap.CompressFormat format = ".png".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 90, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
