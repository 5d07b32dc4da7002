/*
 * Small preview of the brush: a filled circle in the current colour whose diameter is the stroke
 * width. The getters return the same colour and width so callers can copy them to the drawing
 * view.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dot that shows the current brush colour and width.
 */
public class PaintModeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width in pixels, drawn as the dot's diameter.
     */
    private float stokeWidth = 12;

    public PaintModeView(Context context) {
        this(context, null);
    }

    public PaintModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF0000);
    }

    public void setPaintStrokeColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPaintStrokeWidth(float width) {
        stokeWidth = width;
        invalidate();
    }

    public int getStokenColor() {
        return paint.getColor();
    }

    public float getStokenWidth() {
        return stokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the width, capped at half the view width so a wide brush still fits
        // across.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(stokeWidth / 2, getWidth() / 2f), paint);
    }
}
