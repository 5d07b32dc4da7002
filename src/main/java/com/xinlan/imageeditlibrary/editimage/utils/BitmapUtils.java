/*
 * Decodes image files at a reduced sample size and saves bitmaps as PNG or JPEG.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /** Decodes the file at path, sampled down by a power of two while it stays above reqWidth x reqHeight. */
    public static Bitmap getSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        if (filePath != null && filePath.startsWith("file://")) filePath = filePath.substring(7);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size into outWidth and outHeight; no pixels are
        // decoded.
        options.inJustDecodeBounds = true;
        decode(filePath, options);
        int sample = 1;
        // Doubles the sample while the halved size still covers the request: for 4000x3000 with
        // 1000x1000, sample 2 passes (2000x1500) but 4 fails (750 < 1000), so sample is 2.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The decoded bitmap is mutable, so a Canvas can draw onto it.
        options.inMutable = true;
        return decode(filePath, options);
    }

    private static Bitmap decode(String filePath, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(filePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // A read failure gives null, which getSampledBitmap returns to its caller.
            return null;
        }
    }

    /** Writes bm to filePath (PNG when the name ends with .png, JPEG otherwise); false on failure. */
    public static boolean saveBitmap(Bitmap bm, String filePath) {
        if (bm == null || filePath == null) return false;
        File f = new File(filePath);
        // Creates any missing parent folders so the output stream can open.
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // PNG is lossless, so the quality value of 95 only affects JPEG.
            return bm.compress(format, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
