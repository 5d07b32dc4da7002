/*
 * Decodes the file named by src_path and puts it in a MosaicView that fills the container, then
 * wires the controls to that view. The three block buttons map to BLOCK_SIZES, the seek bar's
 * progress becomes the brush width in view pixels, and save writes the view's painted copy as a
 * PNG. The view starts at the middle size, 16.
 */
package com.dorvevo.module_picture_tools.activity.msk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityMosaicBinding;
import com.dorvevo.module_picture_tools.utils.DownBitmap;
import com.xw.repo.BubbleSeekBar;

import java.io.IOException;

/**
 * The mosaic tool: the picture of the extra "src_path" in a MosaicView; the three buttons pick the
 * block size, the seek bar the brush width, save writes the result into the gallery.
 */
@Route(path = "/modulePictureTools/router/MosaicActivity")
public class MosaicActivity extends TupianbianjiBaseActivity {
    private static final int[] BLOCK_SIZES = {8, 16, 32};

    private PictureToolsActivityMosaicBinding binding;
    private MosaicView mosaicView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureToolsActivityMosaicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // decodeFile gives null for a missing or undecodable file; the screen then shows a message
        // and closes.
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("src_path"));
        if (bitmap == null) {
            showMessage("图片加载失败");
            finish();
            // finish does not end onCreate, so the return stops the rest from using a missing
            // picture.
            return;
        }
        mosaicView = new MosaicView(this);
        mosaicView.setBitmap(bitmap);
        // -1 by -1 is MATCH_PARENT in both directions.
        binding.doodleContainer.addView(mosaicView, new ViewGroup.LayoutParams(-1, -1));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnMosaicX1.setOnClickListener(v -> mosaicView.setBlockSize(BLOCK_SIZES[0]));
        binding.btnMosaicX2.setOnClickListener(v -> mosaicView.setBlockSize(BLOCK_SIZES[1]));
        binding.btnMosaicX3.setOnClickListener(v -> mosaicView.setBlockSize(BLOCK_SIZES[2]));
        mosaicView.setBlockSize(BLOCK_SIZES[1]);
        // The brush starts from the seek bar's initial progress, so the view and the control agree
        // before the first drag.
        mosaicView.setBrushWidth(binding.seekBar.getProgress());
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mosaicView.setBrushWidth(progress);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        showLoading("保存中...");
        try {
            // The painted copy is saved, not the original. The save runs synchronously on this
            // thread between showLoading and cancelLoading.
            DownBitmap.saveBitmap2File(this, mosaicView.getResult(), null, ".png");
            showMessage("已保存到相册");
        } catch (IOException e) {
            showMessage("保存失败");
        }
        cancelLoading();
    }
}
