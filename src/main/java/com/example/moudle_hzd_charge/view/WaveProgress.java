/*
 * Draws a grey disc and repaints its lower part in blue, its filled height set by the LevelView
 * level.
 */
package com.example.moudle_hzd_charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A grey disc with blue water filled up to the value (0 to 100). */
public class WaveProgress extends LevelView {
    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF1E88E5);
    }

    public float getValue() {
        return level;
    }

    public void setValue(float value) {
        setLevel(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth(), height = getHeight();
        canvas.drawOval(0f, 0f, width, height, trackPaint);
        canvas.save();
        // The clip keeps only rows below height × (1 − level/100): at level 30 on a 200-pixel view
        // the blue starts at y 140.
        canvas.clipRect(0f, height * (1f - level / 100f), width, height);
        canvas.drawOval(0f, 0f, width, height, levelPaint);
        canvas.restore();
    }
}
