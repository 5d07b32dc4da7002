/*
 * Drawing tool. It shows the activity's paint view for finger drawing and sets it up through a
 * brush-width thumb, an eraser toggle and a horizontal row of colour swatches. savePaintImage
 * takes the paint view's bitmap and, in a StickerCameraTask, draws it through the task's matrix
 * onto the main bitmap, which is then replaced. activity.mode is 6 while the tool is open;
 * backToMain resets and hides the layer and turns image scaling back on.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.task.StickerCameraTask;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;
import com.xinlan.imageeditlibrary.editimage.view.PaintModeView;

/**
 * 涂鸦: finger drawing on the paint layer in the picked colour; the thumb cycles the brush width,
 * the eraser toggles erasing; apply draws the layer into the main bitmap.
 */
public class PaintFragment extends BaseEditCameraFragment {
    /**
     * Swatch colours, one list item each; getItemCount follows the length of this array.
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFFFFFFFF, 0xFF000000, 0xFFFFBA62, 0xFF4CAF50, 0xFF2196F3, 0xFFD86BFF};
    /**
     * Brush widths cycled by the thumb; widthIndex starts at 0, so the first tap selects 24.
     */
    private static final float[] WIDTHS = {12, 24, 40};
    private View mainView;
    private PaintModeView paintThumb;
    private int widthIndex;

    public static PaintFragment newInstance() {
        return new PaintFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.picture_tools_fragment_edit_paint, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainView.findViewById(R.id.back_to_main).setOnClickListener(v -> backToMain());
        paintThumb = mainView.findViewById(R.id.paint_thumb);
        paintThumb.setOnClickListener(v -> {
            // Wraps after the last width, so 40 goes back to 12.
            widthIndex = (widthIndex + 1) % WIDTHS.length;
            paintThumb.setPaintStrokeWidth(WIDTHS[widthIndex]);
            // The thumb and the paint view get the same width, so the thumb shows the stroke that
            // will be drawn.
            activity.mPaintView.setWidth(WIDTHS[widthIndex]);
        });
        final ImageView eraser = mainView.findViewById(R.id.paint_eraser);
        eraser.setOnClickListener(v -> {
            // Toggles from the paint view's own state, and the button's selected look is read back
            // from it, so the two stay in step.
            activity.mPaintView.setEraser(!activity.mPaintView.isEraser());
            eraser.setSelected(activity.mPaintView.isEraser());
        });
        RecyclerView colorList = mainView.findViewById(R.id.paint_color_list);
        colorList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        colorList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View swatch = new View(parent.getContext());
                // Swatches are 32dp squares with an 8dp margin on each side, converted to pixels
                // once per created holder.
                int size = DensityUtil.dip2px(parent.getContext(), 32);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                lp.setMargins(size / 4, size / 4, size / 4, size / 4);
                swatch.setLayoutParams(lp);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(swatch) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final int color = COLORS[position];
                holder.itemView.setBackgroundColor(color);
                holder.itemView.setOnClickListener(v -> {
                    // Picking a colour turns off eraser mode first, so the next stroke paints in
                    // that colour.
                    activity.mPaintView.setEraser(false);
                    eraser.setSelected(false);
                    activity.mPaintView.setColor(color);
                    paintThumb.setPaintStrokeColor(color);
                });
            }

            @Override
            public int getItemCount() {
                return COLORS.length;
            }
        });
        // Puts the activity into paint mode when the fragment is first created, as well as on
        // later showings.
        onShow();
    }

    @Override
    public void onShow() {
        activity.mode = 6;
        // Image scaling is off while drawing, and backToMain turns it back on.
        activity.mainImage.setScaleEnabled(false);
        activity.mPaintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void backToMain() {
        activity.mode = 0;
        // The paint view is reset before it is hidden; after a save this happens only once its
        // bitmap has been merged into the main image.
        activity.mPaintView.reset();
        activity.mPaintView.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(true);
        activity.showFunc();
    }

    public void savePaintImage() {
        final Bitmap paintBit = activity.mPaintView.getPaintBit();
        // No paint bitmap means there is nothing to merge, so the tool closes without starting a
        // task.
        if (paintBit == null) {
            backToMain();
            return;
        }
        new StickerCameraTask(activity) {
            @Override
            public void handleImage(Canvas canvas, Matrix m) {
                // The task's matrix places the paint layer on the main bitmap; a null Paint draws
                // it with default settings.
                canvas.drawBitmap(paintBit, m, null);
            }

            @Override
            public void onPostResult(Bitmap result) {
                // The merged bitmap replaces the main one, and only then does backToMain reset the
                // paint layer.
                activity.changeMainBitmap(result, true);
                backToMain();
            }
        }.execute(activity.getMainBit());
    }
}
