package com.xinlan.imageeditlibrary.editimage.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One sticker: its bitmap and the matrix that places it in the StickerView.
 */
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    private static final Paint BOX = new Paint();

    static {
        BOX.setStyle(Paint.Style.STROKE);
        BOX.setStrokeWidth(3);
        BOX.setColor(0xFFFF5959);
    }

    /** Centres the bitmap in a view of the given size, at most half its width. */
    public StickerItem(Bitmap bitmap, int viewWidth, int viewHeight) {
        this.bitmap = bitmap;
        float scale = viewWidth > 0 ? Math.min(1f, viewWidth / 2f / bitmap.getWidth()) : 1f;
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2f, (viewHeight - bitmap.getHeight() * scale) / 2f);
    }

    public RectF getDstRect() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public void draw(Canvas canvas, boolean selected) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (selected) canvas.drawRect(getDstRect(), BOX);
    }
}
