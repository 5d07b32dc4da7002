/*
 * Fetches a URL on a new thread into a cache file, hands that file to FileQUtils.copyImageToDCIM
 * under a time-stamped name, deletes the temp file, and shows a success or failure toast on the UI
 * thread.
 */
package com.example.moduke_lzq_bizhithree.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.zaltabex.lib_pictureselect.utils.FileQUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an image and saves it into the gallery (DCIM), then says so. */
public class DonwloadSaveImg {
    public static void donwloadImg(Activity activity, String url) {
        // Android forbids network I/O on the main thread, hence the worker thread.
        new Thread(() -> {
            Uri saved = null;
            File temp = new File(activity.getCacheDir(), "download_" + System.currentTimeMillis());
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                String name = Uri.parse(url).getLastPathSegment();
                // Uri.getLastPathSegment ignores the query, so ".../cat.png?w=1" gives ".png". A
                // segment with no dot falls back to ".jpg".
                String extension = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                saved = FileQUtils.copyImageToDCIM(activity, null, temp.getPath(), "IMG_" + System.currentTimeMillis() + extension);
            } catch (IOException e) {
                saved = null;
            } finally {
                // Runs on success and failure alike, so the download is not left in the cache.
                temp.delete();
            }
            boolean ok = saved != null;
            // A null Uri from the copy, or any IOException, selects the failure text.
            activity.runOnUiThread(() -> Toast.makeText(activity, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
