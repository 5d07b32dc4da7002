// Stand-in for gpuimage-plus (org.wysaid:gpuimage-plus) CGENativeLibrary: the native filter engine is not available; this keeps the image-loading callback and applies the "@adjust" rules of a filter config in plain Java.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class CGENativeLibrary {
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    /**
     * Applies the "@adjust saturation|brightness|contrast value" steps of config to a copy of bmp,
     * mixed with the original by intensity; other steps are left out. Returns bmp for an empty config.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (config == null || config.trim().isEmpty()) return bmp;
        ColorMatrix all = new ColorMatrix();
        for (String step : config.split("@")) {
            String[] t = step.trim().split("\\s+");
            if (t.length < 3 || !t[0].equals("adjust")) continue;
            float v = Float.parseFloat(t[2]);
            ColorMatrix m = new ColorMatrix();
            if (t[1].equals("saturation")) {
                m.setSaturation(v);
            } else if (t[1].equals("brightness")) {
                float o = v * 255;
                m.set(new float[]{1, 0, 0, 0, o, 0, 1, 0, 0, o, 0, 0, 1, 0, o, 0, 0, 0, 1, 0});
            } else if (t[1].equals("contrast")) {
                float o = 128 * (1 - v);
                m.set(new float[]{v, 0, 0, 0, o, 0, v, 0, 0, o, 0, 0, v, 0, o, 0, 0, 0, 1, 0});
            }
            all.postConcat(m);
        }
        Bitmap out = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, intensity)) * 255));
        new Canvas(out).drawBitmap(bmp, 0, 0, paint);
        return out;
    }
}
