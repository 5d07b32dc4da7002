/*
 * Fetches a URL into dir/fileName under the external storage root. It returns early when the final
 * file already exists. Otherwise it writes the body into a .part file beside the target and
 * renames it into place only after the whole stream is copied, so the final file appears only
 * after a complete copy.
 */
package com.dorvevo.common.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a URL to a file under the external storage root; call it off the main thread. */
public class HttpDownloader {

    /** @return -1 on failure, 0 when downloaded, 1 when the file was there already. */
    public int downFile(String url, String dir, String fileName) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        File file = new File(folder, fileName);
        if (file.exists()) {
            return 1;
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return -1;
        }
        File part = new File(folder, fileName + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status outside 200–299 fails; for example, 404 / 100 is 4.
            if (connection.getResponseCode() / 100 != 2) {
                return -1;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(file) ? 0 : -1;
        } catch (Exception e) {
            // A failed or partial download leaves no .part file behind, so the next call starts
            // over.
            part.delete();
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
