package com.zaltabex.lib_pictureselect.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.fwlst.lib_base.BaseApp;
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files of the picker: private copies of picked items, and copies into the gallery (DCIM). */
public final class FileQUtils {
    private FileQUtils() {
    }

    /** A new file path, in the app's own pictures folder, for a picture the app makes. */
    public static String getPicturepath() {
        File dir = BaseApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /** Copies srcPath into DCIM as displayName and has the media scanner list it; null if that fails. */
    public static Uri copyImageToDCIM(Context context, String mimeType, String srcPath, String displayName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File out = new File(dir, displayName);
        try (InputStream in = new FileInputStream(srcPath)) {
            dir.mkdirs();
            copy(in, out);
        } catch (IOException e) {
            return null;
        }
        if (mimeType == null) {
            int dot = displayName.lastIndexOf('.');
            mimeType = MimeUtils.guessMimeTypeFromExtension(displayName.substring(dot + 1));
        }
        MediaScannerConnection.scanFile(context, new String[]{out.getPath()}, new String[]{mimeType}, null);
        return Uri.fromFile(out);
    }

    public static boolean copyImagePrivateToDCIM(Context context, String mimeType, String srcPath, String displayName) {
        return copyImageToDCIM(context, mimeType, srcPath, displayName) != null;
    }

    static void copy(InputStream in, File out) throws IOException {
        try (OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
    }
}
