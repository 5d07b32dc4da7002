/*
 * Draws the LevelView level as an orange arc on a grey ring, centred on the bottom and widening
 * both ways; setProgress clamps to 0..100.
 */
package com.example.moudle_hzd_charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** An orange ring that closes symmetrically from the bottom as the progress (0 to 100) grows. */
public class MyCircularProgressBar extends LevelView {
    public MyCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFFB8C00);
    }

    public float getProgress() {
        return level;
    }

    public void setProgress(float progress) {
        setLevel(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        useStroke();
        float inset = trackPaint.getStrokeWidth();
        float sweep = level * 3.6f;
        canvas.drawOval(inset, inset, getWidth() - inset, getHeight() - inset, trackPaint);
        // Starting half the sweep before 90 degrees, the bottom, centres the arc there: at 50 the
        // sweep of 180 runs from 0 to 180, the lower half.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 90f - sweep / 2f, sweep, false, levelPaint);
    }
}
