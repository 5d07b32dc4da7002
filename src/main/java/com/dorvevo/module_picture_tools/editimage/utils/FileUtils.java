package com.dorvevo.module_picture_tools.editimage.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** A new file in the app's Pictures folder for an edited image. */
    public static String getImageOutputPath(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "Pictures");
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
