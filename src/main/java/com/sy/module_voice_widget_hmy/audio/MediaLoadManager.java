/*
 * Lists the device's audio files by querying the MediaStore files table on the external volume.
 * Each matching row becomes an AudioMediaEntity. loadAllMediaData takes the filter text and its
 * argument from the two helper methods, and picks the column set from the SDK level. On Q and
 * later the column set adds RELATIVE_PATH. A row that fails to read is skipped. A failure of the
 * query or of a column lookup is logged and ends the scan, and the entries gathered so far are
 * returned. The caller gets a list instead of an exception, and the cursor is closed on every
 * path.
 */
package com.sy.module_voice_widget_hmy.audio;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaLoadManager {

    private static final String NOT_GIF_UNKNOWN = "!='image/*'";
    private static final String NOT_GIF = "!='image/gif' AND mime_type" + NOT_GIF_UNKNOWN;
    /**
     * This single value binds to the one "?" in the selection, so only audio rows match.
     */
    private static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO),
    };
    /**
     * The order matters: loadAllMediaData reads indexes 0–5 by position, and Q_PROJECTION must
     * keep the same order with RELATIVE_PATH at 6.
     */
    private static String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
    };

    private static String[] Q_PROJECTION = new String[]{
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.RELATIVE_PATH
    };

    /**
     * 获取查询条件
     */
    private static String getSelectionArgsForAllMediaCondition(AudioConfig.Mode mode) {
        // 音频时长至少500毫秒且文件大小大于0
        return "((" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
                " AND " + MediaStore.Audio.Media.DURATION + ">=500 ) " +
                ")" +
                " AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    /**
     * 获取查询参数
     */
    private static String[] getSelectionArgs(AudioConfig.Mode mode) {
        String[] selectionArgs;
        // The same argument array is returned whatever the mode.
        selectionArgs = SELECTION_ALL_ARGS;
        return selectionArgs;
    }

    /**
     * 获取当前Android系统版本是否为Android Q版本
     *
     * @return true是
     */
    private static boolean isAndroidQ() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 加载本地所有音频
     */
    public static List<AudioMediaEntity> loadAllMediaData(Context context, AudioConfig.Mode mode) {
        List<AudioMediaEntity> mediaEntities = new ArrayList<>();
        Cursor data = null;
        try {
            Uri mediaQuery = MediaStore.Files.getContentUri("external");
            data = context.getContentResolver().query(
                    mediaQuery,
                    isAndroidQ() ? Q_PROJECTION : PROJECTION,
                    getSelectionArgsForAllMediaCondition(mode),
                    getSelectionArgs(mode),
                    MediaStore.Files.FileColumns._ID + " DESC");
            if (data != null) {
                // getColumnIndexOrThrow throws if a column is missing; the outer catch then ends
                // the scan and returns the list as it stands.
                int realPathCol = data.getColumnIndexOrThrow(isAndroidQ() ? Q_PROJECTION[0] : PROJECTION[0]);
                int durationCol = data.getColumnIndexOrThrow(isAndroidQ() ? Q_PROJECTION[1] : PROJECTION[1]);
                int displayName = data.getColumnIndexOrThrow(isAndroidQ() ? Q_PROJECTION[2] : PROJECTION[2]);
                int mineType = data.getColumnIndexOrThrow(isAndroidQ() ? Q_PROJECTION[3] : PROJECTION[3]);
                int imageSize = data.getColumnIndexOrThrow(isAndroidQ() ? Q_PROJECTION[4] : PROJECTION[4]);
                int idCol = data.getColumnIndexOrThrow(isAndroidQ() ? Q_PROJECTION[5] : PROJECTION[5]);
                // -1 means no RELATIVE_PATH column; it stays -1 below Q.
                int applyPath = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    applyPath = data.getColumnIndexOrThrow(Q_PROJECTION[6]);
                }
                while (data.moveToNext()) {
                    try {
                        String imagePath = data.getString(realPathCol);
                        String applyName = data.getString(displayName);
                        long duration = data.getLong(durationCol);
                        String finalPath = "";
                        // On Q and later, finalPath is the relative directory from RELATIVE_PATH
                        // rather than a full file path; below Q it equals the DATA path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && applyPath != -1) {
                            finalPath = data.getString(applyPath);
                        } else {
                            finalPath = imagePath;
                        }
                        String mimeType = data.getString(mineType);
                        long size = data.getLong(imageSize);
                        int videoId = data.getInt(idCol);
                        // For example, ID 42 gives the audio content URI ending in
                        // /audio/media/42.
                        Uri audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, videoId);

                        AudioMediaEntity audioMediaEntity = new AudioMediaEntity(audioUri.toString(), imagePath, finalPath, mimeType, size, duration, applyName);
                        mediaEntities.add(audioMediaEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            if (data != null) {
                // The cursor is closed whether the scan finished, broke off or never got a cursor.
                data.close();
            }
        }
        // The result is never null; it is empty when nothing matched or the query failed.
        return mediaEntities;
    }

}
