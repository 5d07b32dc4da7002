/*
 * Crop frame editor: the owner passes the image bounds and an optional width/height ratio through
 * setRatioCropRect. Touches then move or resize cropRect, which is clamped to imageRect. onDraw
 * shades everything outside the frame and outlines the frame. getCropRect returns the live rect in
 * view pixels, so readers see later drags too.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame over the main image, in view pixels. A drag inside the frame moves it, a drag near a
 * corner resizes it; the frame stays inside the image and keeps its ratio when one is set.
 */
public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint dim = new Paint(), frame = new Paint();
    /**
     * ratio is width over height, and a value of zero or below means a free frame; lastX and lastY
     * hold the previous touch point for computing deltas.
     */
    private float ratio = -1, lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(0x99000000);
        frame.setColor(0xFFFFFFFF);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
    }

    /** Frames the largest rect of the given ratio (negative: free, the whole image) inside imageRect. */
    public void setRatioCropRect(RectF image, float r) {
        imageRect.set(image);
        ratio = r;
        cropRect.set(image);
        if (r > 0) {
            // Starts from the full width and shrinks if too tall: for a 1000x600 image with r = 1,
            // h = 1000 exceeds 600, so the frame is 600x600, centred.
            float w = image.width(), h = w / r;
            if (h > image.height()) {
                h = image.height();
                w = h * r;
            }
            cropRect.set(image.centerX() - w / 2, image.centerY() - h / 2, image.centerX() + w / 2, image.centerY() + h / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return cropRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The four shaded bands above, below, left and right of the frame do not overlap, so the
        // dimming is even.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dim);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dim);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dim);
        canvas.drawRect(cropRect, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Resizing only starts when the press lands within 60 px of the bottom-right corner;
            // any other press drags the whole frame.
            resizing = Math.hypot(x - cropRect.right, y - cropRect.bottom) < 60;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (resizing) {
                // The right edge stays at least 40 px past the left edge and never beyond the
                // image.
                float right = Math.min(imageRect.right, Math.max(cropRect.left + 40, cropRect.right + dx));
                // With a ratio, the bottom edge follows from the new width, so height never
                // changes on its own.
                float bottom = ratio > 0 ? cropRect.top + (right - cropRect.left) / ratio
                        : Math.min(imageRect.bottom, Math.max(cropRect.top + 40, cropRect.bottom + dy));
                // If the ratio would push the bottom below the image, that move is dropped and the
                // frame keeps its last size.
                if (bottom <= imageRect.bottom) cropRect.set(cropRect.left, cropRect.top, right, bottom);
            } else {
                // Clamps the move so no edge leaves the image: with the left edge 10 px inside, a
                // dx of -30 becomes -10.
                dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
                dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
                cropRect.offset(dx, dy);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
