/*
 * Touch handling for the image view. A pinch scales and a drag pans by changing mSuppMatrix, and a
 * double tap clears it. A fling is only reported to a listener. After each change, the combined
 * base-and-user matrix is pushed back to the view with setImageMatrix.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase with pinch zoom, drag and a fling callback.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    public interface OnImageFlingListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }

    private boolean mScaleEnabled = true;
    private OnImageFlingListener mFlingListener;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales the user matrix about the pinch centre, so the point between the fingers
                // stays still.
                mSuppMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // When scaling is off, drags do not pan.
                if (!mScaleEnabled) return false;
                // Scroll distances are the previous minus the current position, so they are
                // negated to move the image with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(getImageViewMatrix());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling is only passed on; the image itself does not move.
                if (mFlingListener != null) mFlingListener.onFling(e1, e2, velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Clears zoom and pan, leaving only the fitted base matrix.
                mSuppMatrix.reset();
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    public void setFlingListener(OnImageFlingListener listener) {
        mFlingListener = listener;
    }

    public void setScaleEnabled(boolean value) {
        mScaleEnabled = value;
        // Turning scaling off also clears any zoom and pan so the image is back at its fitted
        // place.
        if (!value) {
            mSuppMatrix.reset();
            setImageMatrix(getImageViewMatrix());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector is always fed, so flings and double taps still work while scaling
        // is off.
        if (mScaleEnabled) mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always claims the touch, so this view receives the whole gesture.
        return true;
    }
}
