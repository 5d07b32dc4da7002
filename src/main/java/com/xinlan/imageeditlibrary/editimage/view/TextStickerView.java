/*
 * Text overlay: the text is drawn centred on a point that starts at the view centre, and any touch
 * moves that point to the finger. drawText is shared by onDraw and by callers that draw onto their
 * own canvas, so both use the same layout.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A line (or lines) of text over the main image, centred on a point the user can drag.
 */
public class TextStickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * -1 means no position yet; the first drawText sets it to the view centre.
     */
    private float x = -1, y = -1;
    private boolean autoNewline;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(64);
        paint.setColor(0xFFFFFFFF);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setAutoNewline(boolean value) {
        autoNewline = value;
        invalidate();
    }

    public void resetView() {
        text = "";
        x = y = -1;
        invalidate();
    }

    /** Draws the text with the canvas as it is: the caller maps view pixels to its own. */
    public void drawText(Canvas canvas) {
        if (x < 0) {
            x = getWidth() / 2f;
            y = getHeight() / 2f;
        }
        // With autoNewline, the text breaks after every 8 characters ("abcdefghij" gives
        // "abcdefgh" and "ij"); otherwise it splits only on newline characters.
        String[] lines = autoNewline ? text.split("(?<=\\G.{8})") : text.split("\n");
        float lineHeight = paint.getFontSpacing();
        // Centres the block of baselines on y: 3 lines with spacing 80 and y = 500 give baselines
        // at 420, 500 and 580.
        float top = y - lineHeight * (lines.length - 1) / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + i * lineHeight, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, including the press, moves the centre to the finger, so the text
        // jumps to where the touch lands.
        x = event.getX();
        y = event.getY();
        invalidate();
        return true;
    }
}
