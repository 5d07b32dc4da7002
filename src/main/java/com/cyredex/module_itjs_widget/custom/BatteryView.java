/*
 * Draws a horizontal battery icon: a stroked outline, a fill proportional to the charge level and
 * a solid tip on the left, all sized from the view's measure spec. setPower and setColor store
 * state and invalidate, and onDraw reads that state back.
 */
package com.cyredex.module_itjs_widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示电池电量
 */
public class BatteryView extends View {
    private int color = Color.GRAY;
    private int width, height;
    private Paint paint = new Paint();
    private boolean isCharging;
    private int power;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes, not getMeasuredWidth, feed the drawing, so the geometry follows the size
        // the parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //突头部分宽度
        int btou_width = width / 10;
        int btou_height = height / 2;
        int padding = height / 13;
        int stroke_width = height / 7;

        //画外框
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke_width);
        int i = stroke_width / 2;
        // Insetting by half the stroke keeps the outline inside the view. For width 100 and height
        // 42 the tip is 10, padding 3, stroke 6 and half-stroke 3, so the outline runs from (13,3)
        // to (97,39).
        canvas.drawRect(btou_width + i, i, width - i, height - i, paint);

        //画电量内容
        int allWidth = width - btou_width - stroke_width * 3 / 2 - padding * 2;
        float percent = (float) power / (float) 100;
        if (isCharging) {
            paint.setColor(Color.parseColor("#07D407"));
        } else {
            paint.setColor(color);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        if (percent != 0) {
            // The fill grows leftward from the right edge. With the same sizes, allWidth is
            // 100-10-9-6=75, so power 50 fills from x=56.5 to 91 and from y=9 to 33, while power 0
            // draws nothing.
            canvas.drawRect(width - padding - i - allWidth * percent, i + i + padding, width - i - i - padding, height - i - i - padding, paint);
        }

        //画电池的突头
        paint.setColor(color);
        int h = (height - btou_height) / 2;
        canvas.drawRect(0, h, btou_width, h + btou_height, paint);

    }

    /**
     * 设置电池信息
     *
     * @param power      电量信息
     * @param isCharging 是否在充电
     */
    public void setPower(int power, boolean isCharging) {
        this.isCharging = isCharging;
        // Power is clamped to 0..100 so the fill never passes the outline.
        if (power < 0) {
            power = 0;
        }
        if (power > 100) {
            power = 100;
        }
        this.power = power;
        invalidate();
    }


    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
