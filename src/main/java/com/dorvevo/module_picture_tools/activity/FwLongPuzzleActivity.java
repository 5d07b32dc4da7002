/*
 * Lets the user pick gallery images, shows them stacked in a vertical list, and on save draws them
 * top to bottom into one bitmap as wide as that list and writes it out as a JPEG. The picker opens
 * as soon as the view is set up. Each pick result replaces the image list, refreshes the adapter
 * and resets the save button to saving. After a successful save the same button reopens the picker
 * for a new puzzle. Cancelling the picker closes the activity. Saving reads the list's measured
 * width, so the list must already be laid out.
 */
package com.dorvevo.module_picture_tools.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.GlideEngine;
import com.hjq.toast.Toaster;
import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.adapter.FwLongPuzzleAdapter;
import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityFwLongPuzzleBinding;
import com.dorvevo.module_picture_tools.utils.BaseUtils;
import com.dorvevo.module_picture_tools.utils.DownBitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;

@Route(path = "/modulePictureTools/route/FwLongPuzzleActivity")
public class FwLongPuzzleActivity extends BaseMvvmActivity<PictureToolsActivityFwLongPuzzleBinding, BaseViewModel> {

    /**
     * One adapter instance is kept for the activity's life, and each pick only swaps its data.
     */
    private final FwLongPuzzleAdapter fwLongPuzzleAdapter = new FwLongPuzzleAdapter();

    /**
     * Set only by the picker's result callback and read by saveImg for the images to stitch.
     */
    private ArrayList<LocalMedia> longPuzzleList;
    /**
     * Decides what the save button does: false saves the current images, true starts over by
     * reopening the picker.
     */
    boolean isSave = false;//是否已保存

    @Override
    public int initLayout() {
        return R.layout.picture_tools_activity_fw_long_puzzle;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.saveBtn.setOnClickListener(view -> {
            if (isSave) {
                getPhoto();
            } else {
                saveImg();
            }
        });

        // Opens the picker at once, so the screen starts with a selection rather than an empty
        // list.
        getPhoto();
    }

    private void saveImg() {
        if (longPuzzleList.size() > 0) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (int i = 0; i < longPuzzleList.size(); i++) {
                String fileName = longPuzzleList.get(i).getRealPath();
                // Each image is decoded at a reduced size that is still at least as wide as the
                // list view, since it is scaled to that width anyway.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileName, options);
                int targetW = binding.imgWarp.getMeasuredWidth();
                options.inSampleSize = 1;
                // Doubles the sample size while the next halving still keeps the width at or above
                // the target: outWidth 4000 and targetW 1000 gives 2, then 4 (4000/4 = 1000), and
                // stops before 8 (500). If the list has no measured width yet, targetW is 0 and
                // the image is decoded at full size.
                while (targetW > 0 && options.outWidth / (options.inSampleSize * 2) >= targetW) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                // decodeFile returns null for a file it cannot decode; both loops below skip null
                // entries, so such images add no height and are not drawn.
                bitmaps.add(BitmapFactory.decodeFile(fileName, options));
            }
            int prictureTotalH = 0;
            int preH = 0;
            // The width comes from the list view, and each image is scaled to it, as the list shows it.
            int width = binding.imgWarp.getMeasuredWidth();
            //计算整个画布的大小
            for (int i = 0; i < bitmaps.size(); i++) {
                if (bitmaps.get(i) != null) {
                    // The canvas height is the sum of the scaled image heights. For example, images
                    // 800x800 and 400x1200 on a 400-pixel width give a 400+1200-pixel canvas.
                    prictureTotalH = prictureTotalH + bitmaps.get(i).getHeight() * width / bitmaps.get(i).getWidth();
                }
            }
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // RGB_565 has no alpha and uses 2 bytes per pixel.
            Bitmap bitmap = Bitmap.createBitmap(width, prictureTotalH, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bmp = bitmaps.get(i);
                if (bmp != null && !bmp.isRecycled()) {
                    // preH is the top edge of the next image. In the example above, the second
                    // image is drawn at y=400.
                    int height = bmp.getHeight() * width / bmp.getWidth();
                    canvas.drawBitmap(bmp, null, new Rect(0, preH, width, preH + height), paint);
                    preH += height;
                    // Each source bitmap is freed right after it is drawn, so only the composite
                    // stays in memory while it is written.
                    bmp.recycle();
                }
            }
            try {
                DownBitmap.saveBitmap2File(FwLongPuzzleActivity.this, bitmap, null, ".jpg");
                // The label and isSave change only after the write succeeds; on IOException the
                // button keeps saving.
                binding.saveBtn.setText("再做一个");
                isSave = true;
            } catch (IOException e) {
                Toaster.show("保存失败，请检查是否具有读写权限");
            }
        } else {
            Toaster.show("请选择图片");
        }
    }


    private void getPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A new selection fully replaces the previous list rather than adding to
                        // it.
                        longPuzzleList = result;

                        showPhoto();
                        isSave = false;
                        binding.saveBtn.setText("保存");
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling closes the activity, including when the picker was reopened
                        // after a save.
                        finish();
                    }
                });
    }

    private void showPhoto() {
        // A new layout manager and adapter are set on every pick.
        binding.imgWarp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.imgWarp.setAdapter(fwLongPuzzleAdapter);
        fwLongPuzzleAdapter.setNewData(longPuzzleList);
    }
}
