/*
 * Paints with a shader instead of editing pixels one by one. source stays untouched, result is an
 * editable copy, and the brush's shader is a blocky version of source, so stroking a path on
 * result copies mosaic pixels into the same places. toView fits the picture into the view, and
 * toBitmap, its inverse, maps touches and brush width into picture pixels. Both are built only in
 * onSizeChanged, so setBitmap has to come before the view gets its size.
 */
package com.dorvevo.module_picture_tools.activity.msk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * The mosaic canvas: the picture fitted in the view; a finger stroke paints the picture's mosaic
 * (blocks of the chosen size, in picture pixels) along its path, with the chosen brush width.
 */
public class MosaicView extends View {
    private Bitmap source;
    private Bitmap result;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private Path path;
    private int blockSize = 16;
    private float brushWidth = 40;

    public MosaicView(Context context) {
        super(context);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        source = bitmap;
        // A mutable ARGB_8888 copy, so a Canvas can draw on it while the shader keeps reading the
        // unchanged source. Repeated strokes therefore never coarsen the blocks.
        result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        updateShader();
        requestLayout();
        invalidate();
    }

    /** The side of a mosaic block, in picture pixels. */
    public void setBlockSize(int size) {
        // Kept at least 2. The shader is rebuilt at once, so the next stroke uses the new size.
        blockSize = Math.max(2, size);
        updateShader();
    }

    /** The brush width, in view pixels. */
    public void setBrushWidth(float width) {
        brushWidth = Math.max(1, width);
    }

    public Bitmap getResult() {
        return result;
    }

    private void updateShader() {
        if (source == null) {
            return;
        }
        int w = Math.max(1, source.getWidth() / blockSize);
        int h = Math.max(1, source.getHeight() / blockSize);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, false);
        // Scaled down and back up without filtering, so each small pixel becomes one flat block.
        // For example, 1000×600 at 16 gives 62×37, so blocks are about 16 pixels wide.
        Bitmap mosaic = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
        brush.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (source != null) {
            toView.setRectToRect(new RectF(0, 0, source.getWidth(), source.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            toView.invert(toBitmap);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (result == null) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        toBitmap.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (path != null) {
                    path.lineTo(p[0], p[1]);
                    // The width in view pixels is turned into picture pixels. If the picture is
                    // shown at half size, 40 becomes 80.
                    brush.setStrokeWidth(toBitmap.mapRadius(brushWidth));
                    new Canvas(result).drawPath(path, brush);
                    // Only the newest segment is drawn, then the path restarts at this point, so
                    // each event paints once. Round caps and joins hide the seams.
                    path.reset();
                    path.moveTo(p[0], p[1]);
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (result != null) {
            canvas.drawBitmap(result, toView, null);
        }
    }
}
