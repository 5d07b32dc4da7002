/*
 * Draws a progress ring with its percentage. runAnimate animates the shown value from 0 to the
 * target, each frame storing the value and invalidating; onDraw then paints the full track, the
 * coloured arc from the top and the centred label.
 */
package com.cyredex.module_itjs_widget.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise to a percentage, with the percentage written in its middle.
 */
public class MyRoundProgressBar extends View {
    /**
     * One paint and one rectangle are reused by every onDraw, so drawing allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor = Color.parseColor("#33FFFFFF");
    private int roundProgressColor = Color.parseColor("#FF7DB4");
    private int textColor = Color.WHITE;
    private Typeface typeface = Typeface.DEFAULT;
    private int progress;
    private ValueAnimator animator;

    public MyRoundProgressBar(Context context) {
        super(context);
    }

    public MyRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /** The asset font of the percentage; an empty path is the default font. */
    public void setTypefacePath(String assetsPath) {
        typeface = TextUtils.isEmpty(assetsPath) ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), assetsPath);
        invalidate();
    }

    /** Fills the ring from 0 to percent (kept within 0..100). */
    public void runAnimate(int percent) {
        // Clamps the target: 130 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(100, percent));
        // A running animation is cancelled first so two animators do not both write progress.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(600);
        animator.addUpdateListener(a -> {
            progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Returns the value being drawn, which lags the target while the 600 ms animation runs.
     */
    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 200 by 100 view the stroke is 10 and the arc rectangle runs from 5,5 to 195,95,
        // inset by half the stroke so the line stays inside the view; a non-square view gives an
        // oval.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float half = stroke / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(roundProgressColor);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the text vertically.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
