package com.xinlan.imageeditlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * The editor's image loading, through Glide.
 */
public class GlideEngine {
    private static GlideEngine instance;

    public static synchronized GlideEngine getInstance() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    /** Loads path at about width x height; call it off the main thread. */
    public Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception {
        return Glide.with(context.getApplicationContext()).asBitmap().load(path).submit(width, height).get();
    }
}
