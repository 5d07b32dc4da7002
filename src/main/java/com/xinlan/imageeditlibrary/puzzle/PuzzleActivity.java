/*
 * Shows up to nine photos from the launching intent in a PuzzleView, arranged by a chosen puzzle
 * template, and saves the result as an image. initData reads the intent extras and decodes scaled
 * bitmaps on a worker thread. initView builds the horizontal template strip and sets the starting
 * layout. The decoded list reaches the view later, posted back to the UI thread, so mBitmaps stays
 * empty until then. Picking a template or reselecting photos swaps the layout and refills it
 * through loadPhoto; saving finishes the activity on success and on every failure callback.
 */
package com.xinlan.imageeditlibrary.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.puzzle.adapter.PuzzleLayoutAdapter;
import com.xinlan.imageeditlibrary.puzzle.template.slant.NumberSlantLayout;
import com.xinlan.imageeditlibrary.puzzle.template.straight.NumberStraightLayout;
import com.xinlan.imageeditlibrary.util.GlideEngine;
import com.xinlan.imageeditlibrary.util.MyStatusBarUtils;
import com.xinlan.imageeditlibrary.util.PuzzleSaveUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼图处理界面
 */
public class PuzzleActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra key for the directory the saved puzzle is written to; the value is passed
     * unchanged to PuzzleSaveUtil and is null when the extra is absent.
     */
    public static final String PUZZLE_SAVE_DIR = "keyOfPuzzleSaveDir";

    /**
     * Intent extra key for the saved file name prefix, passed to PuzzleSaveUtil the same way as
     * the save directory.
     */
    public static final String PUZZLE_SAVE_NAME_PREFIX = "keyOfPuzzleSaveNamePrefix";

    /**
     * Intent extra key for the ArrayList of image paths; initData calls size() on it, so the
     * launching intent must carry this list.
     */
    public static final String PUZZLE_FILES = "keyOfPuzzleFiles";

    /**
     * 文件个数
     */
    private int mFileCount = 0;

    /**
     * Paths from the intent; reselection clears and refills this same list, and only its first
     * mFileCount entries are decoded.
     */
    private ArrayList<String> mPaths = null;

    /**
     * Decoded bitmaps shown in the puzzle; it can hold fewer than mFileCount when a decode yields
     * null, and it is only replaced on the UI thread, never mutated by the worker.
     */
    private ArrayList<Bitmap> mBitmaps = new ArrayList<>();

    private String mSaveDirPath;

    private String mSaveNamePrefix;

    private RecyclerView mRvContainer;
    private ImageView mIvBack;
    private View mViewTopContainer;
    private View mViewSave;
    private FloatingActionButton mViewFab;
    private Button mBtnReselect;
    private ProgressBar mProgressBar;
    private PuzzleLayoutAdapter mAdapter;
    private PuzzleSaveUtil mPuzzleSaveUtil;

    private ViewGroup mRootView;
    private PuzzleView mPuzzleView;

    /**
     * Screen size in pixels; each photo is scaled to half of each dimension, so 1080 by 2340 gives
     * 540 by 1170.
     */
    private int deviceWidth = 0;
    private int deviceHeight = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#ffffff");
        setContentView(R.layout.activity_puzzle_easy_photos);
        initData();
        initView();
    }

    /**
     * All four clickable views register this activity in initView, so clicks are routed here by
     * view id.
     */
    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.back) {
            finish();
        } else if (vId == R.id.tv_save) {
            savePhoto();
        } else if (vId == R.id.fab) {
            handleClickFab();
        } else if (vId == R.id.btn_reselect) {

            // The picker is set to photos only, between 2 and 9 of them.
            PhotoSelectorBuilder.builder(PuzzleActivity.this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .minCount(2)
                    .maxCount(9)
                    .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                        @Override
                        public void onResult(List<SelectMediaEntity> photoEntities) {
                            // A null or empty result leaves the current photos and layout
                            // untouched.
                            if (photoEntities != null && photoEntities.size() > 0) {
                                mPaths.clear();
                                for (int i = 0; i < photoEntities.size(); i++) {
                                    mPaths.add(photoEntities.get(i).getTargetPath());
                                }
                                // Caps the count at nine, so 12 picked paths give 9 and 5 give 5.
                                mFileCount = mPaths.size() <= 9 ? mPaths.size() : 9;
                                // Decoding runs off the UI thread; the new list is built locally
                                // and handed over only once it is complete.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
                                        for (int i = 0; i < mFileCount; i++) {
                                            Bitmap bitmap = getScaleBitmap(mPaths.get(i));
                                            if (bitmap != null) {
                                                bitmaps.add(bitmap);
                                            }
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mPuzzleView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Replaces the whole list on the UI thread so
                                                        // loadPhoto never sees a half-filled list.
                                                        mBitmaps = bitmaps;
                                                        // A new photo count needs the templates of that count.
                                                        mAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mFileCount));
                                                        // More than three photos picks layout type 1,
                                                        // otherwise type 0, always with theme 0; 4 photos
                                                        // gives getPuzzleLayout(1, 4, 0) and 3 gives (0, 3,
                                                        // 0).
                                                        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(mFileCount > 3 ? 1 : 0, mFileCount, 0));
                                                        loadPhoto();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }).start();
                            }
                        }
                    });
        }

    }

    /**
     * Runs before initView in onCreate, so its worker must not touch views directly.
     */
    private void initData() {
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;
        Intent mIntent = getIntent();
        mSaveDirPath = mIntent.getStringExtra(PUZZLE_SAVE_DIR);
        mSaveNamePrefix = mIntent.getStringExtra(PUZZLE_SAVE_NAME_PREFIX);
        mPaths = mIntent.getStringArrayListExtra(PUZZLE_FILES);
        // Same nine-photo cap as reselection; initView reads this count to build the template
        // list.
        mFileCount = mPaths.size() <= 9 ? mPaths.size() : 9;

        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Bitmap> bitmaps = new ArrayList<>();
                for (int i = 0; i < mFileCount; i++) {
                    Bitmap bitmap = getScaleBitmap(mPaths.get(i));
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
                // runOnUiThread from the worker queues this runnable, so it runs after onCreate
                // returns, when initView has already assigned mPuzzleView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // View.post holds the runnable until the view is attached to a window, so
                        // pieces are added to a view that is in the hierarchy.
                        mPuzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                mBitmaps = bitmaps;
                                loadPhoto();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    private void initView() {
        mRootView = findViewById(R.id.m_root_view);
        mViewTopContainer = findViewById(R.id.top_view_container);
        mIvBack = findViewById(R.id.back);
        mViewSave = findViewById(R.id.tv_save);
        mViewFab = findViewById(R.id.fab);
        mProgressBar = findViewById(R.id.progress);
        mBtnReselect = findViewById(R.id.btn_reselect);

        mIvBack.setOnClickListener(this);
        mViewSave.setOnClickListener(this);
        mViewFab.setOnClickListener(this);
        mBtnReselect.setOnClickListener(this);

        mRvContainer = findViewById(R.id.rv_puzzle_template);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Templates scroll sideways in a single row below the puzzle.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvContainer.setLayoutManager(layoutManager);
        mAdapter = new PuzzleLayoutAdapter();
        // The strip lists only templates for the current photo count; reselection refreshes it
        // with the new count.
        mAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mFileCount));
        mAdapter.setListener(mItemClickListener);
        mRvContainer.setAdapter(mAdapter);

        mPuzzleView = findViewById(R.id.puzzle_view);
        //initial puzzleLayout
        int indexOfViewType = mFileCount > 3 ? 1 : 0;
        // Two or three photos start with type 0, four to nine with type 1, both with theme 0,
        // matching what reselection uses.
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(indexOfViewType, mFileCount, 0));
    }

    /**
     * Maps the tapped template back to a type and theme and asks PuzzleUtils for a fresh layout. A
     * slant template keeps type 0 with its theme, a straight one gives type 1 with its theme, and
     * any other class falls through to type 0, theme 0. The current bitmaps are then reloaded into
     * the new layout.
     */
    private PuzzleLayoutAdapter.IOnItemClickListener mItemClickListener = new PuzzleLayoutAdapter.IOnItemClickListener() {
        @Override
        public void onItemClick(PuzzleLayout puzzleLayout) {
            int theme = 0;
            int viewType = 0;// 1是规则模板，0是不规则
            if (puzzleLayout instanceof NumberSlantLayout) {
                theme = ((NumberSlantLayout) puzzleLayout).getTheme();
            } else if (puzzleLayout instanceof NumberStraightLayout) {
                theme = ((NumberStraightLayout) puzzleLayout).getTheme();
                viewType = 1;
            }
            mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(viewType, mFileCount, theme));
            loadPhoto();
        }
    };

    /**
     * Asks Glide for a bitmap sized to half the screen. On any exception it decodes the full file
     * and scales it to exactly that size, which stretches images whose aspect ratio differs from
     * the screen's. It returns null when the fallback decode fails, and callers skip null results.
     */
    private Bitmap getScaleBitmap(String path) {
        Bitmap bitmap;
        try {
            bitmap = GlideEngine.getInstance().getCacheBitmap(PuzzleActivity.this, path, deviceWidth / 2, deviceHeight / 2);
        } catch (Exception e) {
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, deviceWidth / 2, deviceHeight / 2, true);
            }
        }
        return bitmap;
    }

    private void loadPhoto() {
        // Clearing first keeps repeated loads, such as one per template tap, from stacking pieces.
        mPuzzleView.clearPieces();
        mPuzzleView.addPieces(mBitmaps);
    }

    /**
     * Toggles the template strip; the arrow points up while the strip is hidden and down while it
     * is shown.
     */
    private void handleClickFab() {
        if (mRvContainer.getVisibility() == View.VISIBLE) {
            mRvContainer.setVisibility(View.GONE);
            mViewFab.setImageResource(R.drawable.ic_arrow_up_easy_photos);
        } else {
            mRvContainer.setVisibility(View.VISIBLE);
            mViewFab.setImageResource(R.drawable.ic_arrow_down_easy_photos);
        }
    }

    protected void savePhoto() {
        // The bottom controls, the top bar and any piece handling are cleared before saving, and
        // the progress bar shows while the save runs.
        showBottomView(false);
        showTopViewContainer(false);
        mProgressBar.setVisibility(View.VISIBLE);
        mPuzzleView.clearHandling();
        mPuzzleView.invalidate();
        // Created on first save and reused afterwards.
        if (mPuzzleSaveUtil == null) {
            mPuzzleSaveUtil = new PuzzleSaveUtil();
        }
        // Passes the root view and the puzzle view with its current laid-out width and height,
        // plus the directory and prefix from the intent, which may be null.
        mPuzzleSaveUtil.save(PuzzleActivity.this, mRootView, mPuzzleView, mPuzzleView.getWidth(), mPuzzleView.getHeight(),
                mSaveDirPath, mSaveNamePrefix, true, new PuzzleSaveUtil.SaveBitmapCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        Toast.makeText(PuzzleActivity.this, getText(R.string.save_success_tip), Toast.LENGTH_SHORT).show();
                        // The media scanner broadcast makes the new file visible to gallery apps
                        // before the activity closes.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        finish();
                    }

                    @Override
                    public void onIOFailed(IOException e) {
                        // The progress bar is never hidden, because both failure paths close the
                        // activity right after the toast.
                        Toast.makeText(PuzzleActivity.this, getText(R.string.save_error), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onCreateDirFailed() {
                        Toast.makeText(PuzzleActivity.this, getText(R.string.save_error), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * true shows and false hides with GONE; this file only ever passes false, from savePhoto.
     */
    private void showBottomView(boolean bool) {
        int visible = bool ? View.VISIBLE : View.GONE;
        mViewFab.setVisibility(visible);
        mRvContainer.setVisibility(visible);
    }


    private void showTopViewContainer(boolean bool) {
        int visible = bool ? View.VISIBLE : View.GONE;
        mViewTopContainer.setVisibility(visible);
    }

}
