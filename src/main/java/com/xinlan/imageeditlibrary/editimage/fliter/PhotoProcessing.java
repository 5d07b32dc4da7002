/*
 * Applies a numbered colour filter to a bitmap by drawing it through a 4x5 ColorMatrix into a new
 * ARGB_8888 bitmap. matrix maps an index to the float array, either given literally or built by
 * the scale and saturation helpers, and filterPhoto is the only public entry.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The editor's filters, as colour matrices over the bitmap (index 0 keeps the colours; index i
 * matches the i-th name of R.array.filters).
 */
public class PhotoProcessing {
    /**
     * Indexes 1 to 12 have a matrix; 0 and any other value give null, which filterPhoto treats as
     * no change.
     */
    private static float[] matrix(int index) {
        switch (index) {
            case 1: return gray();
            case 2: return new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0};
            case 3: return scale(1.15f, 1.05f, .85f, 0);
            case 4: return scale(.85f, 1f, 1.2f, 0);
            case 5: return scale(1.2f, 1.2f, 1.2f, 10);
            // Each colour channel becomes 255 minus itself, so 200 becomes 55; alpha is kept.
            case 6: return new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0};
            case 7: return scale(1.1f, .95f, .75f, -10);
            case 8: return saturation(.5f);
            case 9: return saturation(1.8f);
            case 10: return scale(1.3f, .9f, .9f, 0);
            case 11: return scale(.9f, 1.3f, .9f, 0);
            case 12: return scale(.9f, .9f, 1.3f, 0);
            default: return null;
        }
    }

    private static float[] gray() {
        return saturation(0f);
    }

    /**
     * setSaturation with 0 gives grey, 1 leaves colours unchanged, and values above 1 strengthen
     * them.
     */
    private static float[] saturation(float s) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(s);
        return cm.getArray();
    }

    /**
     * Row-major 4x5 matrix: each channel is multiplied by its factor and the offset is added, with
     * alpha untouched and results clamped to 0-255. For example, scale(1.2, 1.2, 1.2, 10) turns a
     * red of 100 into 130.
     */
    private static float[] scale(float r, float g, float b, float offset) {
        return new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0};
    }

    /** Returns a new bitmap with filter index applied, or the source itself for index 0. */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        float[] m = matrix(index);
        // A null bitmap, or an index without a matrix, returns the input object itself and not a
        // copy.
        if (bitmap == null || m == null) return bitmap;
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
