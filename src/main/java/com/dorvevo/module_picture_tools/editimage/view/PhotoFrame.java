package com.dorvevo.module_picture_tools.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Puts a frame drawable around a bitmap. Type 1 stretches the frame over the whole picture; any
 * other type draws it as a border of a tenth of the shorter side.
 */
public class PhotoFrame {
    private final Context context;
    private final Bitmap bitmap;
    private int frameType;
    private int frameRes;

    public PhotoFrame(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public void setFrameType(int type) {
        frameType = type;
    }

    public void setFrameResources(int res) {
        frameRes = res;
    }

    public Bitmap combineFrameRes() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Drawable frame = ContextCompat.getDrawable(context, frameRes);
        if (frame == null) return out;
        Canvas canvas = new Canvas(out);
        int w = out.getWidth(), h = out.getHeight();
        if (frameType == 1) {
            frame.setBounds(0, 0, w, h);
            frame.draw(canvas);
        } else {
            int b = Math.min(w, h) / 10;
            int[][] sides = {{0, 0, w, b}, {0, h - b, w, h}, {0, 0, b, h}, {w - b, 0, w, h}};
            for (int[] s : sides) {
                frame.setBounds(s[0], s[1], s[2], s[3]);
                frame.draw(canvas);
            }
        }
        return out;
    }
}
