/*
 * Crop tool. A row of ratio buttons sets the shape of the activity's crop panel over the displayed
 * bitmap, and applyCropImage maps the panel's rectangle from view coordinates into bitmap pixels
 * and cuts the main bitmap to it. While the tool is open, activity.mode is 3, image scaling is off
 * and the panel is visible; backToMain undoes all three.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xinlan.imageeditlibrary.R;

/**
 * 裁剪: a crop frame over the image with ratio presets; apply cuts the main bitmap to the frame.
 */
public class CropFragment extends BaseEditCameraFragment {
    /**
     * Names and RATIOS are paired by index, so both arrays must keep the same length and order.
     */
    private static final String[] RATIO_NAMES = {"自由", "1:1", "3:4", "4:3", "9:16", "16:9"};
    private static final float[] RATIOS = {-1, 1, 3 / 4f, 4 / 3f, 9 / 16f, 16 / 9f};
    private View mainView;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.picture_tools_fragment_edit_image_crop, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainView.findViewById(R.id.back_to_main).setOnClickListener(v -> backToMain());
        LinearLayout group = mainView.findViewById(R.id.ratio_list_group);
        for (int i = 0; i < RATIOS.length; i++) {
            TextView item = new TextView(activity);
            item.setText(RATIO_NAMES[i]);
            item.setPadding(24, 16, 24, 16);
            final float ratio = RATIOS[i];
            // Each button captures its own copy of ratio and passes it to the panel together with
            // the bitmap's current rectangle in the view.
            item.setOnClickListener(v -> activity.mCropPanel.setRatioCropRect(activity.mainImage.getBitmapRect(), ratio));
            group.addView(item);
        }
        onShow();
    }

    @Override
    public void onShow() {
        activity.mode = 3;
        activity.mainImage.setScaleEnabled(false);
        activity.mCropPanel.setVisibility(View.VISIBLE);
        // post runs after the current layout pass, when the image's bitmap rectangle can be read;
        // a null rectangle skips setting the first frame.
        activity.mainImage.post(() -> {
            if (activity.mainImage.getBitmapRect() != null) {
                activity.mCropPanel.setRatioCropRect(activity.mainImage.getBitmapRect(), -1);
            }
        });
    }

    @Override
    public void backToMain() {
        activity.mode = 0;
        activity.mCropPanel.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(true);
        activity.showFunc();
    }

    public void applyCropImage() {
        Bitmap main = activity.getMainBit();
        Matrix toBitmap = new Matrix();
        // Inverting the image-view matrix turns view coordinates into bitmap coordinates: with a
        // scale of 0.5 and no offset, a frame from 100 to 300 in the view maps to pixels 200 to
        // 600.
        activity.mainImage.getImageViewMatrix().invert(toBitmap);
        RectF rect = new RectF(activity.mCropPanel.getCropRect());
        toBitmap.mapRect(rect);
        // Clamping to the bitmap's bounds keeps the rectangle passed to createBitmap inside the
        // source even when the frame extends past the image.
        int left = Math.max(0, Math.round(rect.left)), top = Math.max(0, Math.round(rect.top));
        int width = Math.min(main.getWidth(), Math.round(rect.right)) - left;
        int height = Math.min(main.getHeight(), Math.round(rect.bottom)) - top;
        // A frame that covers the whole bitmap, or one with no area, leaves the image unchanged.
        if (width > 0 && height > 0 && (width < main.getWidth() || height < main.getHeight())) {
            activity.changeMainBitmap(Bitmap.createBitmap(main, left, top, width, height), true);
        }
        backToMain();
    }
}
