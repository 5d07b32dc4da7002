package com.dorvevo.module_picture_tools.utils;

import android.os.Environment;

import java.io.File;

/** Where the picture tools save into the gallery. */
public class FileQUtils {

    /** A new PNG file name in DCIM/PictureTools (the folder is made). */
    public static String getPicturepath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PictureTools");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".png").getAbsolutePath();
    }
}
