/*
 * Beauty tool of the editor. Two seek bars, each from 0 to 10, drive a preview built from the
 * activity's main bitmap, and only applyBeauty hands that preview to the activity. Every bar
 * change rebuilds the preview from the main bitmap with both current values, so effects do not
 * stack between moves. onShow and backToMain drop the preview and show the main bitmap again;
 * activity.mode is 7 while the tool is open and 0 after.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.xinlan.imageeditlibrary.R;

/**
 * 美颜: 磨皮 (blend with a blurred copy) and 美白 (brighten), 0-10 each, previewed on the image;
 * apply keeps the result.
 */
public class BeautyFragment extends BaseEditCameraFragment {
    private View mainView;
    private SeekBar smoothBar, whiteBar;
    private Bitmap beautyBit;

    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.picture_tools_fragment_edit_image_beauty, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainView.findViewById(R.id.back_to_main).setOnClickListener(v -> backToMain());
        smoothBar = mainView.findViewById(R.id.smooth_value_bar);
        whiteBar = mainView.findViewById(R.id.white_skin_value_bar);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads both bars, not only the one that moved, so the preview always reflects the
                // current pair of values.
                beautyBit = beauty(activity.getMainBit(), smoothBar.getProgress(), whiteBar.getProgress());
                activity.mainImage.setImageBitmap(beautyBit);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // A maximum of 10 bounds smooth to an alpha of at most 180 and white to an offset of at
        // most 60 in beauty.
        smoothBar.setMax(10);
        whiteBar.setMax(10);
        smoothBar.setOnSeekBarChangeListener(listener);
        whiteBar.setOnSeekBarChangeListener(listener);
        onShow();
    }

    /**
     * Works on a mutable copy, so src is never changed. Smoothing draws a blurred copy over it,
     * and whitening then redraws that result through a brightening matrix.
     */
    static Bitmap beauty(Bitmap src, int smooth, int white) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        if (smooth > 0) {
            // Scaling down to 1/8 per side and back up with filtering gives the blur; max(1, …)
            // keeps each side at least 1 pixel for images smaller than 8 pixels.
            int w = Math.max(1, src.getWidth() / 8), h = Math.max(1, src.getHeight() / 8);
            Bitmap blur = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(src, w, h, true), src.getWidth(), src.getHeight(), true);
            Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
            // 18 alpha per step: smooth 10 gives 180 of 255, so the original always shows through
            // the blur.
            p.setAlpha(smooth * 18);
            canvas.drawBitmap(blur, 0, 0, p);
        }
        if (white > 0) {
            // Gain and offset per channel: white 5 gives gain 1.15 and offset 30, so a channel of
            // 100 becomes 145, and results clamp at 255.
            float s = 1 + white * 0.03f, o = white * 6;
            Paint p = new Paint();
            p.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                    s, 0, 0, 0, o, 0, s, 0, 0, o, 0, 0, s, 0, o, 0, 0, 0, 1, 0})));
            // The source is a copy of out, so the canvas reads the smoothed pixels from a separate
            // bitmap while it writes into out.
            canvas.drawBitmap(out.copy(Bitmap.Config.ARGB_8888, false), 0, 0, p);
        }
        return out;
    }

    @Override
    public void onShow() {
        activity.mode = 7;
        // Drops any preview from an earlier visit, so applying without moving a bar leaves the
        // image unchanged.
        beautyBit = null;
        // The bars are null until onActivityCreated has found them.
        if (smoothBar != null) {
            smoothBar.setProgress(0);
            whiteBar.setProgress(0);
        }
        activity.mainImage.setImageBitmap(activity.getMainBit());
    }

    @Override
    public void backToMain() {
        activity.mode = 0;
        beautyBit = null;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.showFunc();
    }

    public void applyBeauty() {
        // A null preview means no bar has moved since onShow, so the main bitmap stays as it is.
        if (beautyBit != null) activity.changeMainBitmap(beautyBit, true);
        backToMain();
    }
}
