/*
 * Live preview for rotation: it holds the main bitmap and an angle, and on each draw it fits the
 * rotated bitmap inside the view, centred.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the main bitmap turned by an angle about its centre, scaled to fit the view.
 */
public class RotateImageView extends View {
    private Bitmap bitmap;
    private int rotateAngle;
    private final Matrix matrix = new Matrix();

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBit(Bitmap bit) {
        bitmap = bit;
        // A new bitmap always starts at angle 0.
        rotateAngle = 0;
        invalidate();
    }

    public void rotateImage(int angle) {
        rotateAngle = angle;
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        double rad = Math.toRadians(rotateAngle);
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        // Bounds of the rotated image: 200x100 at 90 degrees gives 100x200, so in a 400x400 view
        // the scale is min(4, 2) = 2.
        float bw = (float) (Math.abs(w * Math.cos(rad)) + Math.abs(h * Math.sin(rad)));
        float bh = (float) (Math.abs(w * Math.sin(rad)) + Math.abs(h * Math.cos(rad)));
        float scale = Math.min(getWidth() / bw, getHeight() / bh);
        matrix.reset();
        // Order matters: centre the bitmap on the origin, rotate and scale about that point, then
        // move it to the view centre.
        matrix.postTranslate(-w / 2, -h / 2);
        matrix.postRotate(rotateAngle);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
