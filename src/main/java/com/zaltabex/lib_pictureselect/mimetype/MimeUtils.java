/*
 * Wraps Android's MimeTypeMap, which returns null for unknown input; extensions are given without
 * the dot, for example "jpg".
 */
package com.zaltabex.lib_pictureselect.mimetype;

import android.webkit.MimeTypeMap;

/** Mime type and file extension lookups. */
public final class MimeUtils {
    private MimeUtils() {
    }

    public static String guessMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String guessExtensionFromMimeType(String mimeType) {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }
}
