/*
 * Sticker layer. addBitImage places a new sticker centred and selects it. A press selects the
 * topmost sticker under the finger and later moves drag it by moving its matrix. onDraw paints
 * stickers in insertion order with a box around the selected one.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Layer of stickers over the main image. A touch picks the topmost sticker under the finger and
 * drags it; the editors read getBank() to draw the stickers into the bitmap.
 */
public class StickerView extends View {
    /**
     * Insertion order is draw order, so later stickers are drawn on top.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int imageCount;
    private StickerItem currentItem;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap addBit) {
        if (addBit == null) return;
        // Uses the view's current size; before layout the size is 0 and the sticker keeps its own
        // scale at the origin.
        StickerItem item = new StickerItem(addBit, getWidth(), getHeight());
        // Keys start at 1 and keep counting after clear, since imageCount is never reset.
        bank.put(++imageCount, item);
        currentItem = item;
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        currentItem = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            item.draw(canvas, item == currentItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentItem = null;
                for (StickerItem item : bank.values()) {
                    // The loop keeps the last hit, which is the topmost sticker because it was
                    // drawn last.
                    if (item.getDstRect().contains(x, y)) currentItem = item;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentItem != null) currentItem.matrix.postTranslate(x - lastX, y - lastY);
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        // Returning false on a press that hits no sticker makes Android stop sending this view the
        // rest of that gesture.
        return currentItem != null;
    }
}
