/*
 * Freehand drawing layer. Strokes go into an off-screen ARGB bitmap the size of the view, and
 * onDraw copies that bitmap onto the screen. Colour, width and eraser settings apply to strokes
 * drawn after they are set. getPaintBit exposes the layer so the strokes can be merged into the
 * image; it is null before the first stroke and after reset.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger drawing into a transparent layer of the view's size; the eraser clears the layer.
 */
public class CustomPaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private float lastX, lastY;
    private boolean eraser;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF0000);
        paint.setStrokeWidth(12);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setEraser(boolean value) {
        eraser = value;
        // CLEAR makes the stroke wipe pixels in the layer to transparent, so it only removes
        // earlier strokes and never touches the image below.
        paint.setXfermode(value ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public boolean isEraser() {
        return eraser;
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    public void reset() {
        // The next stroke builds a fresh, empty layer.
        paintBit = null;
        paintCanvas = null;
        invalidate();
    }

    /** A stroke from one view point to another. */
    public void drawLine(float x0, float y0, float x1, float y1) {
        if (paintBit == null) {
            // The layer is made lazily on the first stroke at the view's size at that moment; the
            // minimum of 1 is needed because createBitmap rejects a zero size before layout.
            paintBit = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBit);
        }
        paintCanvas.drawLine(x0, y0, x1, y1, paint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBit != null) canvas.drawBitmap(paintBit, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // A press only records the start point; each later event draws a segment from the previous
        // point, so a drag forms a connected line.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) drawLine(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
        return true;
    }
}
