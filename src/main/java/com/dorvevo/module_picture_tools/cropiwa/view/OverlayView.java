/*
 * Draws a crop frame as a 3-pixel white outline, with two vertical and two horizontal lines at its
 * thirds unless the grid is switched off. setFrame and setShowCropGrid only store state and call
 * invalidate, and onDraw reads that state on the next pass using one shared stroke paint.
 */
package com.dorvevo.module_picture_tools.cropiwa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The crop frame over the picture: the frame's border, and a 3 x 3 grid when asked for. */
public class OverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private boolean showCropGrid = true;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    void setFrame(RectF rect) {
        frame.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(frame, paint);
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                // For i = 1 and 2 this gives the one-third and two-thirds lines; a frame with left
                // 30 and width 300 gets vertical lines at x = 130 and x = 230.
                float x = frame.left + frame.width() * i / 3f;
                float y = frame.top + frame.height() * i / 3f;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
    }
}
