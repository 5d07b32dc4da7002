/*
 * Rotation panel for the edit screen. Moving the bar previews the angle on mRotatePanel, and
 * applying replaces the activity's main bitmap with one rotated by that angle. onShow and
 * backToMain flip the shared activity.mode and swap which of mainImage and mRotatePanel is
 * visible. applyRotateImage reads the angle back from the panel rather than from the bar, then
 * returns to the main screen.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.xinlan.imageeditlibrary.R;

/**
 * 旋转: a 0-360 degree bar turns the preview; apply turns the main bitmap by that angle.
 */
public class RotateFragment extends BaseEditCameraFragment {
    private View mainView;
    private SeekBar rotateBar;

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.picture_tools_fragment_edit_image_rotate, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainView.findViewById(R.id.back_to_main).setOnClickListener(v -> backToMain());
        rotateBar = mainView.findViewById(R.id.rotate_bar);
        // Progress is used directly as degrees, so the bar covers one full turn from 0 to 360.
        rotateBar.setMax(360);
        rotateBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the preview turns here; the main bitmap is left unchanged until
                // applyRotateImage runs.
                activity.mRotatePanel.rotateImage(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The first showing runs here, once the views exist, so the panel is loaded and the bar
        // reset.
        onShow();
    }

    @Override
    public void onShow() {
        activity.mode = 4;
        // addBit also sets the panel's angle back to 0, so each showing starts unrotated.
        activity.mRotatePanel.addBit(activity.getMainBit());
        // rotateBar is only set once onActivityCreated has run.
        if (rotateBar != null) rotateBar.setProgress(0);
        activity.mainImage.setVisibility(View.GONE);
        activity.mRotatePanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void backToMain() {
        activity.mode = 0;
        activity.mRotatePanel.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.showFunc();
    }

    public void applyRotateImage() {
        int angle = activity.mRotatePanel.getRotateAngle();
        // Angles of 0 and 360 leave the image as it is, so no new bitmap is made for them.
        if (angle % 360 != 0) {
            Bitmap main = activity.getMainBit();
            Matrix m = new Matrix();
            m.postRotate(angle);
            // createBitmap sizes the result to the rotated bounds, so at 90 degrees a 400x300
            // image becomes 300x400; true turns on filtering while rotating.
            activity.changeMainBitmap(Bitmap.createBitmap(main, 0, 0, main.getWidth(), main.getHeight(), m, true), true);
        }
        backToMain();
    }
}
