package com.dorvevo.module_picture_tools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Bitmap helpers of the picture tools. */
public class BitmapUtils {

    /** The picture encoded in a Base64 string (an optional "data:...;base64," prefix is skipped). */
    public static Bitmap base64ToBitmap(String base64) {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
