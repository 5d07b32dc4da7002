/*
 * Edits one photo with stickers and frames, keeping whole bitmaps as its undo history. The static
 * launcher packs the photo path, output path, an optional first sticker, the start tab and the
 * mode into extras; onCreate reads them, loads the photo as history entry 0 and builds the sticker
 * tabs for the mode. Stickers stay on their own layer until applyStickers draws them into a new
 * bitmap, and changeMainBitmap is the one place where the shown bitmap and the history change.
 */
package com.dorvevo.module_picture_tools.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ViewFlipper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityImageEditBinding;
import com.dorvevo.module_picture_tools.editimage.fragment.PhotoFrameFragment;
import com.dorvevo.module_picture_tools.editimage.fragment.StickerItemFragment;
import com.dorvevo.module_picture_tools.editimage.view.CustomViewPager;
import com.dorvevo.module_picture_tools.editimage.view.imagezoom.ImageViewTouch;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;
import com.xinlan.imageeditlibrary.editimage.view.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sticker editor of the picture tools (换装 / 神奇动物脸 / 换眼镜 / 趣味贴纸): the tabs list the
 * sticker folders of the mode, a tap puts a sticker on the photo, 相框 frames it, and save draws
 * the stickers into the photo and writes it to the output path and the gallery.
 */
public class EditImageActivity extends AppCompatActivity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String STICKER_PATH = "sticker_path";
    public static final String TAB_POSITION = "tab_position";
    public static final String EDIT_MODE = "edit_mode";

    /** Tab titles and StickerItemFragment folder numbers for modes 0 换装, 1 神奇动物脸, 2 换眼镜, 3 趣味贴纸. */
    private static final String[][] TAB_TITLES = {
            {"男士", "女士", "童趣", "萌宠", "意境"}, {"动物", "萌宠", "搞笑"}, {"头饰", "可爱", "卖萌"}, {"趣味", "卖萌", "文字", "字幕"}};
    /**
     * Indexed [mode][tab] in step with TAB_TITLES, so each row must be as long as that mode's
     * title row; mode 1's second tab, for example, opens folder 3, the same folder as mode 0's
     * fourth tab.
     */
    private static final int[][] TAB_FOLDERS = {{0, 1, 2, 3, 4}, {6, 3, 7}, {10, 9, 5}, {8, 5, 11, 12}};

    public static void start(Activity context, String editImagePath, String outputPath, String stickerPath,
                             int tabPosition, int mode) {
        if (editImagePath == null || editImagePath.isEmpty()) {
            Toast.makeText(context, R.string.no_choose, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent it = new Intent(context, EditImageActivity.class);
        it.putExtra(FILE_PATH, editImagePath);
        it.putExtra(EXTRA_OUTPUT, outputPath);
        it.putExtra(STICKER_PATH, stickerPath);
        it.putExtra(TAB_POSITION, tabPosition);
        it.putExtra(EDIT_MODE, mode);
        context.startActivity(it);
    }

    public int mode = 0;
    public Bitmap photoBitmap;
    public ImageViewTouch mainImage;
    public ViewFlipper bannerFlipper;
    public CustomViewPager bottomGallery;
    private PictureToolsActivityImageEditBinding binding;
    private PhotoFrameFragment photoFrameFragment;
    private Bitmap mainBitmap;
    private final List<Bitmap> history = new ArrayList<>();
    private int historyIndex = -1;
    private String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureToolsActivityImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainImage = binding.mainImage;
        bannerFlipper = binding.bannerFlipper;
        bottomGallery = binding.bottomGallery;
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Asks for a bitmap sampled to half the screen's width and height; if the result is null,
        // the activity shows a toast and closes.
        photoBitmap = BitmapUtils.getSampledBitmap(getIntent().getStringExtra(FILE_PATH), dm.widthPixels / 2, dm.heightPixels / 2);
        if (photoBitmap == null) {
            Toast.makeText(this, R.string.no_choose, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Pushes the photo as history entry 0, which save later treats as nothing edited.
        changeMainBitmap(photoBitmap, true);

        // Clamps the mode into 0..3 so that every table lookup below stays in range; a mode of 7
        // becomes 3 and a mode of -1 becomes 0.
        final int editMode = Math.max(0, Math.min(TAB_TITLES.length - 1, getIntent().getIntExtra(EDIT_MODE, 0)));
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                StickerItemFragment fragment = new StickerItemFragment();
                Bundle args = new Bundle();
                // Each tab gets a new fragment holding its folder number, and every tab is given
                // the same sticker layer that applyStickers later draws from.
                args.putInt("key_item_position", TAB_FOLDERS[editMode][position]);
                fragment.setArguments(args);
                fragment.setStickerView(binding.stickerPanel);
                fragment.setMainImage(binding.mainImage);
                return fragment;
            }

            @Override
            public int getCount() {
                return TAB_FOLDERS[editMode].length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[editMode][position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(TAB_POSITION, 0));

        photoFrameFragment = PhotoFrameFragment.newInstance();
        bottomGallery.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 is an empty placeholder that leaves the activity's own buttons in view;
                // page 1 is the single frame panel instance kept in photoFrameFragment.
                return position == 0 ? new Fragment() : photoFrameFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        bottomGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.llButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The frame list lies under the sticker tabs, on page 1 of the bottom pager.
        findViewById(com.fwlst.app.R.id.frame_btn).setOnClickListener(v -> {
            // Pending stickers are drawn into the main bitmap first; setCurrentItem is what opens
            // page 1, because the bottom pager ignores touch.
            applyStickers();
            bottomGallery.setCurrentItem(1);
            photoFrameFragment.onShow();
        });
        binding.apply.setOnClickListener(v -> photoFrameFragment.applyPhotoFrameImage());
        binding.backBtn.setOnClickListener(v -> finish());
        binding.saveBtn.setOnClickListener(v -> save());
        // Undo and redo move historyIndex by one; showHistory ignores any index outside the list,
        // so undo at the first entry and redo at the last do nothing.
        binding.uodoBtn.setOnClickListener(v -> showHistory(historyIndex - 1));
        binding.redoBtn.setOnClickListener(v -> showHistory(historyIndex + 1));

        String stickerPath = getIntent().getStringExtra(STICKER_PATH);
        if (stickerPath != null) {
            // Posted so that it runs after layout, when the sticker layer has a real width and
            // height to sample the sticker to.
            binding.stickerPanel.post(() -> binding.stickerPanel.addBitImage(BitmapUtils.getSampledBitmap(stickerPath,
                    binding.stickerPanel.getWidth(), binding.stickerPanel.getHeight())));
        }
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }

    /** Shows newBit; with needPushStack it becomes a step that undo can go back from. */
    public void changeMainBitmap(Bitmap newBit, boolean needPushStack) {
        if (newBit == null) return;
        mainBitmap = newBit;
        mainImage.setImageBitmap(newBit);
        if (needPushStack) {
            // Drops any redo steps past the current one before adding: with 4 entries at index 1,
            // entries 2 and 3 are removed, the new bitmap becomes entry 2, and historyIndex
            // becomes 2.
            history.subList(historyIndex + 1, history.size()).clear();
            history.add(newBit);
            historyIndex = history.size() - 1;
        }
    }

    private void showHistory(int index) {
        if (index < 0 || index >= history.size() || mode != 0) return;
        historyIndex = index;
        changeMainBitmap(history.get(index), false);
    }

    /** Draws the stickers on the sticker layer into the main bitmap and clears the layer. */
    private void applyStickers() {
        if (binding.stickerPanel.getBank().isEmpty()) return;
        Matrix viewToBitmap = new Matrix();
        // The sticker's own matrix is followed by the inverse of the image view's matrix, so a
        // sticker is drawn at the bitmap spot under where it sat on screen, whatever the zoom.
        mainImage.getImageViewMatrix().invert(viewToBitmap);
        // Draws into a mutable ARGB_8888 copy, so the bitmap already in history stays unchanged
        // and undo can still show it.
        Bitmap result = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (StickerItem item : binding.stickerPanel.getBank().values()) {
            Matrix m = new Matrix(item.matrix);
            m.postConcat(viewToBitmap);
            canvas.drawBitmap(item.bitmap, m, null);
        }
        // The layer is cleared only after drawing, so a later save or frame tap does not draw the
        // same stickers again.
        binding.stickerPanel.clear();
        changeMainBitmap(result, true);
    }

    private void save() {
        applyStickers();
        // After applyStickers, index 0 means the history holds only the loaded photo, or undo went
        // back to it, so there is nothing new to save.
        if (historyIndex == 0) {
            Toast.makeText(this, com.fwlst.app.R.string.mod_save_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Also writes a copy to the path FileUtil returns; only the write to the output path
        // decides success.
        BitmapUtils.saveBitmap(mainBitmap, FileUtil.getPicturePath2(this));
        // A null output path goes straight to the error toast; on success, the media scan
        // broadcast adds the file to the gallery before the activity closes.
        if (outputPath != null && BitmapUtils.saveBitmap(mainBitmap, outputPath)) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
            Toast.makeText(this, com.fwlst.app.R.string.save_success_tip, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show();
        }
    }
}
