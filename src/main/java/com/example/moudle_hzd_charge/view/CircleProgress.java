/*
 * Draws the LevelView level as a clockwise green arc over a grey ring; setValue clamps it to
 * 0..100 and redraws.
 */
package com.example.moudle_hzd_charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A green ring filled clockwise from the top by the value (0 to 100). */
public class CircleProgress extends LevelView {
    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF43A047);
    }

    public float getValue() {
        return level;
    }

    public void setValue(float value) {
        setLevel(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        useStroke();
        float inset = trackPaint.getStrokeWidth();
        canvas.drawOval(inset, inset, getWidth() - inset, getHeight() - inset, trackPaint);
        // -90 degrees is the top, and each unit of level is 3.6 degrees, so 25 sweeps 90 degrees
        // to three o'clock.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f, level * 3.6f, false, levelPaint);
    }
}
