/*
 * crop is the state every other method shares. resetCrop sets it to the centred, largest rectangle
 * of the ratio whenever the picture or the ratio changes. updateOverlay maps it into view
 * coordinates with the image's fit-centre scale and offsets and hands it to OverlayView. A drag
 * shifts it inside the picture, and cropImage cuts it out.
 */
package com.dorvevo.module_picture_tools.cropiwa.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under the crop frame. The frame is the largest rectangle of the target aspect ratio
 * inside the picture; a drag moves the picture under it. cropImage cuts the framed part, scaled
 * down to the maximum result size.
 */
public class GestureCropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    /**
     * Width over height, e.g. 1.5 for 3:2. Zero or below leaves the frame as it was.
     */
    private float targetAspectRatio = 1f;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    /** The framed part, in picture pixels. */
    private final RectF crop = new RectF();
    /**
     * Set on every touch event, so ACTION_DOWN seeds the first move's delta.
     */
    private float lastX;
    private float lastY;
    private OverlayView overlay;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    void setOverlay(OverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetCrop();
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        resetCrop();
    }

    public void setMaxResultImageSizeX(int size) {
        maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        maxResultImageSizeY = size;
    }

    private void resetCrop() {
        if (bitmap == null || targetAspectRatio <= 0) {
            return;
        }
        float w = bitmap.getWidth();
        float h = w / targetAspectRatio;
        if (h > bitmap.getHeight()) {
            h = bitmap.getHeight();
            // For example, take a 1200×800 picture at ratio 1. A width of 1200 needs a height of
            // 1200, which is too tall, so the frame becomes 800×800 at left 200, top 0.
            w = h * targetAspectRatio;
        }
        float left = (bitmap.getWidth() - w) / 2f;
        float top = (bitmap.getHeight() - h) / 2f;
        crop.set(left, top, left + w, top + h);
        updateOverlay();
    }

    private float scale() {
        // The fit-centre scale is the smaller of the two view-to-picture ratios. It is 1 before
        // layout or without a picture.
        return bitmap == null || getWidth() == 0 ? 1f
                : Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private void updateOverlay() {
        if (overlay == null || bitmap == null) {
            return;
        }
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f;
        float dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        overlay.setFrame(new RectF(dx + crop.left * s, dy + crop.top * s, dx + crop.right * s, dy + crop.bottom * s));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateOverlay();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float s = scale();
            // Finger movement is turned into picture pixels and reversed, so the frame moves the
            // other way and the picture seems to follow the finger. At scale 0.5, moving 10 px
            // right moves the frame 20 px left.
            float dx = -(event.getX() - lastX) / s;
            float dy = -(event.getY() - lastY) / s;
            // Clamped so the frame stays inside the picture: dx lies between −left and width −
            // right.
            dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
            dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
            crop.offset(dx, dy);
            updateOverlay();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** The framed part of the picture (at most the maximum result size), or null without a picture. */
    public Bitmap cropImage() {
        if (bitmap == null || crop.isEmpty()) {
            return null;
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (int) crop.left, (int) crop.top, (int) crop.width(), (int) crop.height());
        if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0
                && (cut.getWidth() > maxResultImageSizeX || cut.getHeight() > maxResultImageSizeY)) {
            // Only shrinks, keeping the ratio. An 800×800 cut with a 500×400 limit gets s =
            // min(0.625, 0.5) = 0.5 and becomes 400×400. A cut within the limit, or with no limit
            // set, is returned as it is.
            float s = Math.min(maxResultImageSizeX / (float) cut.getWidth(), maxResultImageSizeY / (float) cut.getHeight());
            cut = Bitmap.createScaledBitmap(cut, Math.max(1, (int) (cut.getWidth() * s)), Math.max(1, (int) (cut.getHeight() * s)), true);
        }
        return cut;
    }
}
