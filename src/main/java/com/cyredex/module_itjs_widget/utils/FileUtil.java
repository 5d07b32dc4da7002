/*
 * Copies a folder tree from the app's assets into the file system, walking it with
 * AssetManager.list.
 */
package com.cyredex.module_itjs_widget.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies the asset folder assetsDir (with its sub-folders) into destDir, as destDir/<last name of
     * assetsDir>/...; e.g. "myljb/sucai" into filesDir/myljb gives filesDir/myljb/sucai.
     */
    public static void copyFile2DirFromAssets(Context context, String assetsDir, File destDir) {
        // Without a '/', lastIndexOf gives -1 and the whole path is the name. For example, "sucai"
        // gives destDir/sucai.
        String name = assetsDir.substring(assetsDir.lastIndexOf('/') + 1);
        copy(context, assetsDir, new File(destDir, name));
    }

    private static void copy(Context context, String assetsPath, File target) {
        try {
            String[] children = context.getAssets().list(assetsPath);
            // A path that lists children is treated as a folder. A path with an empty or null
            // listing is treated as a file and opened.
            if (children != null && children.length > 0) {
                target.mkdirs();
                for (String child : children) {
                    copy(context, assetsPath + "/" + child, new File(target, child));
                }
                return;
            }
            // Creates the parent folders when a single file is copied without its folder having
            // been made first.
            target.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(assetsPath);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which stops the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
