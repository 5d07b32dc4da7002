package com.example.moudle_hzd_charge.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws a battery level from 0 to 100: a grey track and the level in its own colour. */
abstract class LevelView extends View {
    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float level;

    LevelView(Context context, AttributeSet attrs, int levelColor) {
        super(context, attrs);
        trackPaint.setColor(0xFF9E9E9E);
        levelPaint.setColor(levelColor);
    }

    protected void setLevel(float level) {
        this.level = Math.max(0f, Math.min(100f, level));
        invalidate();
    }

    /** Stroke paints for the ring styles, with a width of a tenth of the view. */
    protected void useStroke() {
        float width = Math.min(getWidth(), getHeight()) / 10f;
        for (Paint paint : new Paint[]{trackPaint, levelPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
        }
    }
}
