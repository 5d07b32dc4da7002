/*
 * Hosts a photo editor for the image at a given file path. It decodes a downsampled bitmap on a
 * background task and shows it in a zoomable view. A strip of seven tools swaps one edit fragment
 * into a shared container and switches the toolbar from the tool list to apply/cancel controls.
 * The edit fragments go through the public `changeMainBitmap` and `getMainBit`, which count
 * changes in `mOpTimes`. Saving writes the current bitmap on another background task, asks the
 * media scanner to index the file, and finishes. The public `mode` field, which this class only
 * reads, picks which fragment gets apply and cancel presses.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.adapter.FuncAdapter;
import com.xinlan.imageeditlibrary.editimage.fragment.AddTextFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.BaseEditCameraFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.BeautyFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.CropFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.FilterListCameraFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.PaintFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.RotateFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.StickerCameraFragment;
import com.xinlan.imageeditlibrary.editimage.model.FuncBean;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView;
import com.xinlan.imageeditlibrary.editimage.view.RotateImageView;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.TextStickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditCameraImageActivity extends BaseActivity {

    /**
     * Keys for intent extras. `FILE_PATH`, `EXTRA_OUTPUT`, `EDIT_TYPE` and `TIE_ZHI_PATH` are read
     * back in `getData`.
     */
    public static final String FILE_PATH = "file_path";
    public static final String SAVE_FILE_PATH = "save_file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";
    public static final String EDIT_TYPE="edit_type";
    public static final String TIE_ZHI_PATH="tie_zhi_path";


    /**
     * These ids double as the `func` value of each `FuncBean`, so a tool item, a `mode` value and
     * a fragment are matched by the same number in every switch below.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_STICKERS = 1;// 贴图模式
    public static final int MODE_FILTER = 2; // 滤镜模式
    public static final int MODE_CROP = 3;   // 剪切模式
    public static final int MODE_ROTATE = 4; // 旋转模式
    public static final int MODE_TEXT = 5;   // 文本模式
    public static final int MODE_PAINT = 6;  // 涂鸦模式
    public static final int MODE_BEAUTY = 7;  // 美颜


    /**
     * An empty path only shows a toast and starts nothing. No `EDIT_TYPE` extra is put here, so
     * `getData` reads -1, no tool matches, and the editor opens on the tool list.
     */
    public static void startForResult(Activity context,
                                      Class<? extends EditCameraImageActivity> activityClz,
                                      String filePath, String saveFilePath, int requestCode) {
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(context, R.string.no_choose, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Intent it = new Intent(context, activityClz);
        it.putExtra(FILE_PATH, filePath);
        it.putExtra(EXTRA_OUTPUT, saveFilePath);
        context.startActivityForResult(it, requestCode);
    }

    public static void start(Activity context, Class<? extends EditCameraImageActivity> activityClz,
                             String filePath, String saveFilePath, int type) {
        // Passes a null sticker path, so the `TIE_ZHI_PATH` extra is left out and no sticker is
        // preselected.
        start(context, activityClz,filePath, saveFilePath,null,type);
    }

    public static void start(Activity context, Class<? extends EditCameraImageActivity> activityClz,
                             String filePath, String saveFilePath,String tiezhipath, int type) {
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(context, R.string.no_choose, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        Intent it = new Intent(context, activityClz);
        it.putExtra(FILE_PATH, filePath);
        it.putExtra(EXTRA_OUTPUT, saveFilePath);
        it.putExtra(EDIT_TYPE, type);
        // The sticker extra is added only when non-empty. An absent extra reads back as null in
        // `getData`, which keeps `showStickerFragment` from selecting anything.
        if(!TextUtils.isEmpty(tiezhipath)){
            it.putExtra(TIE_ZHI_PATH, tiezhipath);
        }
        context.startActivity(it);
    }

    /**
     * Selects the fragment that the apply and cancel handlers talk to. `MODE_NONE` means the tool
     * list is showing.
     */
    public int mode = MODE_NONE;

    public String filePath;
    public String saveFilePath;
    private String tiezhiPath;
    /**
     * Target size for decoding, set to half the screen in `initView`, so the loaded bitmap is
     * sampled down rather than full resolution.
     */
    private int imageWidth, imageHeight;
    private LoadImageTask mLoadImageTask;
    private SaveImageTask mSaveImageTask;
    private Bitmap mainBitmap;// 底层显示Bitmap
    /**
     * `mOpTimes` counts bitmap changes pushed through `changeMainBitmap`; zero blocks saving.
     * `isBeenSaved` is true only after a successful save with no change since.
     */
    protected int mOpTimes = 0;
    protected boolean isBeenSaved = false;
    public AddTextFragment mAddTextFragment;/* 文字 */
    public StickerCameraFragment mStickerCameraFragment;/* 贴图fragment */
    public CropFragment mCropFragment;/* 剪切fragment */
    public RotateFragment mRotateFragment;/* 旋转fragment */
    public PaintFragment mPaintFragment;/* 涂鸦fragment */
    private EditCameraImageActivity mContext;
    public RotateImageView mRotatePanel;
    public CustomPaintView mPaintView; /* 自定义涂鸦View */
    /*底层显示ImageView*/
    public ImageViewTouch mainImage;
    /*贴图显示View*/
    public StickerView mStickerView;
    public CropImageView mCropPanel;/* 剪切显示View */
    public TextStickerView mTextStickerView;/*文字贴图显示View*/
    public FilterListCameraFragment mFilterListCameraFragment;//滤镜列表Fragment
    private ImageView back;
    private TextView save;
    private TextView funcName;
    private ImageView cancel;
    private ImageView apply;
    private RelativeLayout titlebar;
    private RelativeLayout edit_layout;
    private LinearLayout func_layout;
    private RecyclerView funcList;
    private FuncAdapter funcAdapter;
    private List<FuncBean> mFuncItems = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // `initView` must run before `getData`: it builds `mFuncItems`, which `getFuncItemByType`
        // searches, and finds `mainImage`, which the load task's result is drawn into.
        super.onCreate(savedInstanceState);
        checkInitImageLoader();
        setContentView(R.layout.activity_edit_camera_image);
        setStatusBar();
        initView();
        getData();
    }

    /**
     * 修改状态栏颜色
     */
    private void setStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//要加，否则透过去了
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//去掉透明样式
        getWindow().setStatusBarColor(Color.WHITE);
        // The white status bar needs dark icons, hence the light-status-bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void getData() {
        filePath = getIntent().getStringExtra(FILE_PATH);
        saveFilePath = getIntent().getStringExtra(EXTRA_OUTPUT);
        tiezhiPath = getIntent().getStringExtra(TIE_ZHI_PATH);
        // Defaults to -1, which matches no tool, so without the extra no fragment opens.
        final int eidtType = getIntent().getIntExtra(EDIT_TYPE, -1);

        // The 300 ms delay is posted on the main looper and does not wait for the image load
        // started just below, so a tool can open before the bitmap has been decoded.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showFragmentByType(eidtType);
            }
        },300);

        loadImage(filePath);
    }

    private void showFragmentByType(int type) {
        FuncBean bean = getFuncItemByType(type);
        showFragmentByFuncbean(bean);
    }

    private void showFragmentByFuncbean(FuncBean bean) {
        // Null comes from an unknown type or an unbuilt list; then the tool list stays as is.
        if(bean==null) return;

        // Switches the bars to edit mode before the matching fragment is shown. `MODE_NONE` gets
        // only this bar change.
        showEdit(bean.getName());

        switch (bean.getFunc()) {
            case MODE_BEAUTY:
                showBeautyFragment();
                break;
            case MODE_CROP:
                showCropFragment();
                break;
            case MODE_FILTER:
                showFilterListFragment();
                break;
            case MODE_NONE:

                break;
            case MODE_PAINT:
                showPaintFragment();
                break;
            case MODE_ROTATE:
                showRotateFragment();
                break;
            case MODE_STICKERS:
                showStickerFragment();
                break;
            case MODE_TEXT:
                showAddTextFragment();
                break;
        }
    }

    private void initView() {
        mContext = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, a 1080×2340 screen gives decode targets of 540×1170 for `getSampledBitmap`.
        imageWidth = dm.widthPixels / 2;
        imageHeight = dm.heightPixels / 2;
        apply = findViewById(R.id.apply);
        apply.setOnClickListener(new ApplyBtnClick());
        save = findViewById(R.id.save_btn);
        save.setOnClickListener(new SaveBtnClick());
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new CancleBtnClick());

        mainImage = findViewById(R.id.main_image);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mStickerView = findViewById(R.id.sticker_panel);
        mCropPanel = findViewById(R.id.crop_panel);
        mRotatePanel = findViewById(R.id.rotate_panel);
        mTextStickerView = findViewById(R.id.text_sticker_panel);
        mPaintView = findViewById(R.id.custom_paint_view);

        funcList = findViewById(R.id.list);

        funcName = findViewById(R.id.title);

        titlebar = findViewById(R.id.titlebar);
        edit_layout = findViewById(R.id.edit_layout);
        func_layout = findViewById(R.id.func_layout);

        funcList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // `getFuncData` builds and caches `mFuncItems`, the same list later searched by
        // `getFuncItemByType`.
        funcAdapter = new FuncAdapter(getFuncData());
        funcList.setAdapter(funcAdapter);

        funcAdapter.setFuncSelectListener(new FuncAdapter.FuncSelectListener() {
            @Override
            public void func(FuncBean bean) {
                showFragmentByFuncbean(bean);
            }
        });


        mainImage.setFlingListener(new ImageViewTouch.OnImageFlingListener() {
            @Override
            public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 向下滑动时收起输入法
                if (velocityY > 1.0f) {

                    closeInputMethod();
                }
            }
        });
    }

    /**
     * Only forwards to the current fragment's `backToMain`. Unlike `onCancel` it does not call
     * `showFunc`, and in `MODE_NONE` it does nothing. Each case dereferences the fragment field,
     * which is set only once that tool's show method has run.
     */
    private final class CancleBtnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (mode) {
                case MODE_STICKERS:
                    mStickerCameraFragment.backToMain();
                    return;
                case MODE_FILTER:
                    mFilterListCameraFragment.backToMain();
                    return;
                case MODE_CROP:
                    mCropFragment.backToMain();
                    return;
                case MODE_ROTATE:
                    mRotateFragment.backToMain();
                    return;
                case MODE_TEXT:
                    mAddTextFragment.backToMain();
                    return;
                case MODE_PAINT:
                    mPaintFragment.backToMain();
                    return;
                case MODE_BEAUTY:
                    mBeautyFragment.backToMain();
                    return;
            }
        }
    }

    /**
     * Back handling: inside a tool it leaves the tool and restores the tool list. On the tool list
     * it exits, asking first if there are unsaved changes.
     */
    private void onCancel() {
        switch (mode) {
            case MODE_STICKERS:
                mStickerCameraFragment.backToMain();
                showFunc();
                return;
            case MODE_FILTER:
                mFilterListCameraFragment.backToMain();
                showFunc();
                return;
            case MODE_CROP:
                mCropFragment.backToMain();
                showFunc();
                return;
            case MODE_ROTATE:
                mRotateFragment.backToMain();
                showFunc();
                return;
            case MODE_TEXT:
                mAddTextFragment.backToMain();
                showFunc();
                return;
            case MODE_PAINT:
                mPaintFragment.backToMain();
                showFunc();
                return;
            case MODE_BEAUTY:
                mBeautyFragment.backToMain();
                showFunc();
                return;
        }

        // Reached only when `mode` matches no tool. With changes made and not saved, a dialog asks
        // before finishing; otherwise the activity finishes at once.
        if (!canAutoExit()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.exit_without_save)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    mContext.finish();
                                }
                            })
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Closes only the dialog; the activity and its edits stay.
                                    dialog.cancel();
                                }
                            });
            builder.create().show();
        } else {
            mContext.finish();
        }
    }

    /**
     * Hands the current edit to its fragment. The bars and `mode` are not changed here.
     */
    private final class ApplyBtnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (mode) {
                case MODE_STICKERS:
                    mStickerCameraFragment.applyStickers();
                    break;
                case MODE_FILTER:
                    mFilterListCameraFragment.applyFilterImage();
                    break;
                case MODE_CROP:
                    mCropFragment.applyCropImage();
                    break;
                case MODE_ROTATE:
                    mRotateFragment.applyRotateImage();
                    break;
                case MODE_TEXT:
                    mAddTextFragment.applyTextImage();
                    break;
                case MODE_PAINT:
                    mPaintFragment.savePaintImage();
                    break;
                case MODE_BEAUTY:
                    mBeautyFragment.applyBeauty();
                    break;
            }
        }
    }

    private final class SaveBtnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            handleClickSave();
        }
    }

    /**
     * `replace` keeps at most one edit fragment in the container. `commit` is asynchronous, so the
     * fragment is not attached when this returns.
     */
    private void showFragment(BaseEditCameraFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    private void showStickerFragment() {
        // Each tool fragment is created once and then reused. `onShow` is called only on reuse, so
        // a fresh instance does its first-time setup through its own lifecycle.
        if (mStickerCameraFragment == null) {
            mStickerCameraFragment = StickerCameraFragment.newInstance();
        } else {
            mStickerCameraFragment.onShow();
        }
        showFragment(mStickerCameraFragment);
        // The sticker path from the intent is applied once, 100 ms after the transaction is
        // committed. It is then cleared, so reopening the sticker tool does not reselect it.
        if (!TextUtils.isEmpty(tiezhiPath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mStickerCameraFragment.selectedStickerItem(tiezhiPath);
                    tiezhiPath=null;
                }
            }, 100);
        }
    }

    /**
     * 滤镜列表fragment
     */
    private void showFilterListFragment() {
        if (mFilterListCameraFragment == null) {
            mFilterListCameraFragment = FilterListCameraFragment.newInstance();
        } else {
            mFilterListCameraFragment.onShow();
        }
        showFragment(mFilterListCameraFragment);
    }

    /**
     * 剪切图片fragment
     */
    private void showCropFragment() {
        if (mCropFragment == null) {
            mCropFragment = CropFragment.newInstance();
        } else {
            mCropFragment.onShow();
        }
        showFragment(mCropFragment);
    }

    /**
     * 旋转图片fragment
     */
    private void showRotateFragment() {
        if (mRotateFragment == null) {
            mRotateFragment = RotateFragment.newInstance();
        } else {
            mRotateFragment.onShow();
        }
        showFragment(mRotateFragment);
    }

    /**
     * 文字贴图fragment
     */
    private void showAddTextFragment() {
        // 切换fragment
        if (mAddTextFragment == null) {
            mAddTextFragment = AddTextFragment.newInstance();
        } else {
            mAddTextFragment.onShow();
        }
        showFragment(mAddTextFragment);
    }

    /**
     * 显示涂鸦fragment
     */
    private void showPaintFragment() {
        // 切换fragment
        if (mPaintFragment == null) {
            mPaintFragment = PaintFragment.newInstance();
        } else {
            mPaintFragment.onShow();
        }
        showFragment(mPaintFragment);
    }

    public BeautyFragment mBeautyFragment;

    /**
     * 显示美颜fragment
     */
    private void showBeautyFragment() {
        // 切换fragment
        if (mBeautyFragment == null) {
            mBeautyFragment = BeautyFragment.newInstance();
        } else {
            mBeautyFragment.onShow();
        }
        showFragment(mBeautyFragment);
    }

    /**
     * Shows the tool's label and swaps the title bar and tool list for the edit controls.
     * `showFunc` undoes this.
     */
    private void showEdit(String name) {
        funcName.setText(name);
        titlebar.setVisibility(View.GONE);
        func_layout.setVisibility(View.GONE);
        edit_layout.setVisibility(View.VISIBLE);
    }

    public void showFunc() {
        edit_layout.setVisibility(View.GONE);
        titlebar.setVisibility(View.VISIBLE);
        func_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the list once and caches it. Display order is the order of `add` calls, with beauty
     * first and paint last, not the order of creation.
     */
    private List<FuncBean> getFuncData() {
        if (mFuncItems != null) {
            return mFuncItems;
        }
        List<FuncBean> list = new ArrayList<>();
        mFuncItems = list;
        FuncBean tuya = new FuncBean(MODE_PAINT, "涂鸦", R.drawable.tuya);
        FuncBean tiezhi = new FuncBean(MODE_STICKERS, "贴图", R.drawable.tiezhi);
        FuncBean lvjing = new FuncBean(MODE_FILTER, "滤镜", R.drawable.lvjing);
        FuncBean caijian = new FuncBean(MODE_CROP, "裁剪", R.drawable.caijian);
        FuncBean xuanzhuan = new FuncBean(MODE_ROTATE, "旋转", R.drawable.xuanzhuan);
        FuncBean wenzi = new FuncBean(MODE_TEXT, "文字", R.drawable.wenzi);
        FuncBean meiyan = new FuncBean(MODE_BEAUTY, "美颜", R.drawable.meiyan);

        list.add(meiyan);
        list.add(tiezhi);
        list.add(lvjing);
        list.add(caijian);
        list.add(xuanzhuan);
        list.add(wenzi);
        list.add(tuya);
        return list;
    }

    /**
     * Linear search that returns the first item with that `func` id. It returns null if none
     * matches or the list has not been built yet.
     */
    private FuncBean getFuncItemByType(int type) {
        if (mFuncItems == null) {
            return null;
        }
        for (FuncBean item : mFuncItems) {
            if (item.getFunc() == type) {
                return item;
            }
        }
        return null;
    }

    /**
     * Hides the keyboard only while the text fragment is attached.
     */
    private void closeInputMethod() {
        if (mAddTextFragment != null && mAddTextFragment.isAdded()) {
            mAddTextFragment.hideInput();
        }
    }


    /**
     * Cancels any earlier load, so a superseded task's `onPostExecute` does not run and only the
     * newest result replaces the bitmap.
     */
    public void loadImage(String filepath) {
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(filepath);
    }

    @Override
    public void onBackPressed() {
        onCancel();
    }

    /**
     * With no recorded change, a toast explains and nothing is written.
     */
    protected void handleClickSave() {

        if (mOpTimes == 0) {
            Toast.makeText(this, getString(R.string.mod_save_tip),
                    Toast.LENGTH_LONG).show();
        } else {
            doSaveImage();
        }
    }

    /**
     * 执行保存图片操作,若其他类需要保存图片，调用该方法即可
     */

    protected void doSaveImage() {
        savePicture();
    }

    /**
     * Repeats the zero-change guard for callers that skip `handleClickSave`. A pending save is
     * cancelled and a new one writes whatever `mainBitmap` holds now.
     */
    public void savePicture() {
        Log.e("dzb", "savePicture : mOpTimes = " + mOpTimes);
        if (mOpTimes <= 0)
            return;
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }

        mSaveImageTask = new SaveImageTask();
        mSaveImageTask.execute(mainBitmap);
    }

    /**
     * Null and the same instance are ignored, so repeated calls with one bitmap do not inflate the
     * counter. Example: the initial load passes A with false and `mOpTimes` stays 0; a tool then
     * passes B with true, `mOpTimes` becomes 1, and saving is allowed.
     */
    public void changeMainBitmap(Bitmap newBit, boolean needPushStack) {
        if (newBit == null)
            return;

        if (mainBitmap == null || mainBitmap != newBit) {
            if (needPushStack) {
                increaseOpTimes();
            }

            mainBitmap = newBit;
            mainImage.setImageBitmap(mainBitmap);
            // Each new bitmap resets zoom to fit the screen.
            mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {

            // A null result reaches `changeMainBitmap`, which ignores it and leaves the previous
            // image.
            Bitmap bmp = BitmapUtils.getSampledBitmap(params[0], imageWidth,
                    imageHeight);
            return bmp;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            changeMainBitmap(result, false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both tasks so their completion callbacks do not touch the views or dialog of a
        // destroyed activity.
        if (mLoadImageTask != null)
            mLoadImageTask.cancel(true);
        if (mSaveImageTask != null)
            mSaveImageTask.cancel(true);
    }

    /**
     * Any new change marks the work unsaved again, so leaving prompts again.
     */
    public void increaseOpTimes() {
        mOpTimes++;
        isBeenSaved = false;
    }

    /**
     * Only marks the work saved; `mOpTimes` keeps its count, so saving again is still allowed.
     */
    public void resetOpTimes() {
        isBeenSaved = true;
    }

    /**
     * True when nothing changed or the last change has been saved. `onCancel` uses it to skip the
     * exit dialog.
     */
    public boolean canAutoExit() {
        return isBeenSaved || mOpTimes == 0;
    }

    /**
     * 异步方式保存图片到文件SD卡
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        /**
         * Created in `onPreExecute`, which runs before `doInBackground`, so it is set in every
         * later callback.
         */
        private Dialog dialog;

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // Without an output path the task fails and `onPostExecute` shows the save error
            // toast.
            if (TextUtils.isEmpty(saveFilePath))
                return false;

            // Writes the bitmap twice. The first copy goes to the path from
            // `FileUtil.getPicturePath2`, and its result is ignored. Only the write to
            // `saveFilePath` decides success.
            BitmapUtils.saveBitmap(params[0], FileUtil.getPicturePath2(EditCameraImageActivity.this));
            return BitmapUtils.saveBitmap(params[0], saveFilePath);

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Boolean result) {
            super.onCancelled(result);
            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = EditImageActivity.getLoadingDialog(mContext,
                    R.string.saving_image, false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();

            // On success the work is marked saved and `onSaveTaskDone` runs, which finishes the
            // activity; on failure the editor stays open.
            if (result) {
                resetOpTimes();
                onSaveTaskDone();
            } else {
                Toast.makeText(mContext, R.string.save_error,
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Protected so a subclass started through `activityClz` can change what happens after saving.
     * By default it asks for a media scan of the output file, shows a toast and finishes without
     * setting a result.
     */
    protected void onSaveTaskDone() {
        //通知系统扫描一下指定的文件
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(saveFilePath))));

        Toast.makeText(this, getText(R.string.save_success_tip),
                Toast.LENGTH_SHORT).show();

        finish();
    }

    /**
     * Returns the bitmap currently shown. It is null until the first load delivers a non-null
     * result.
     */
    public Bitmap getMainBit() {
        return mainBitmap;
    }
}
