package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    /** A new file name in the public Pictures folder, for an edited copy. */
    public static String getImageOutputPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ImageEdit");
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** A new file name in DCIM, where the gallery finds it. */
    public static String getPicturePath2(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
