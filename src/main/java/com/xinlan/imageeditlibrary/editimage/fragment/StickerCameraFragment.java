/*
 * Sticker tool. Six tabs each select one asset folder, "stickers/type1" to "stickers/type6", which
 * the adapter lists as thumbnails. Tapping a thumbnail decodes that asset and adds it to the
 * StickerView overlay shared with the activity. applyStickers runs a StickerCameraTask on the main
 * bitmap; its handleImage draws every placed sticker onto the canvas using the sticker's matrix
 * combined with the given matrix. Its onPostResult clears the overlay, replaces the main bitmap
 * and returns to the main menu. onShow makes the overlay visible and backToMain hides it.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.EditCameraImageActivity;
import com.xinlan.imageeditlibrary.editimage.adapter.StickerCameraAdapter;
import com.xinlan.imageeditlibrary.editimage.task.StickerCameraTask;
import com.xinlan.imageeditlibrary.editimage.view.StickerItem;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class StickerCameraFragment extends BaseEditCameraFragment implements View.OnClickListener {
    public static final int INDEX = 1;
    public static final String TAG = "com.xinlan.imageeditlibrary.editimage.fragment.StickerCameraFragment";

    public static final String STICKER_FOLDER1 = "stickers/type1";
    public static final String STICKER_FOLDER2 = "stickers/type2";
    public static final String STICKER_FOLDER3 = "stickers/type3";
    public static final String STICKER_FOLDER4 = "stickers/type4";
    public static final String STICKER_FOLDER5 = "stickers/type5";
    public static final String STICKER_FOLDER6 = "stickers/type6";

    private View mainView;
    private StickerCameraAdapter mStickerAdapter;
    private StickerView mStickerView;
    /**
     * The most recent save task; applyStickers cancels it before starting another.
     */
    private SaveStickersTask mSaveTask;
    private RecyclerView stickerList;

    //tabs
    private TextView[] menus;
    private TextView header;
    private TextView meng;
    private TextView festival;
    private TextView lovely;
    private TextView text;
    private TextView number;
    /**
     * Starts at 0, matching the folder loaded in onActivityCreated.
     */
    private int curTab = 0;

    public static StickerCameraFragment newInstance() {
        StickerCameraFragment fragment = new StickerCameraFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mainView = inflater.inflate(R.layout.fragment_sticker_camera, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read after super has set activity; selectedStickerItem and the save task both draw on
        // this overlay.
        mStickerView = activity.mStickerView;

        //头部标签切换
        menus = new TextView[6];
        header = mainView.findViewById(R.id.header);
        menus[0] = header;
        meng = mainView.findViewById(R.id.meng);
        menus[1] = meng;
        festival = mainView.findViewById(R.id.festival);
        menus[2] = festival;
        lovely = mainView.findViewById(R.id.lovely);
        menus[3] = lovely;
        text = mainView.findViewById(R.id.text);
        menus[4] = text;
        number = mainView.findViewById(R.id.number);
        menus[5] = number;
        header.setOnClickListener(this);
        meng.setOnClickListener(this);
        festival.setOnClickListener(this);
        lovely.setOnClickListener(this);
        text.setOnClickListener(this);
        number.setOnClickListener(this);


        stickerList = mainView.findViewById(R.id.list);
        stickerList.setHasFixedSize(true);
        //给recyclerView设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stickerList.setLayoutManager(manager);
        mStickerAdapter = new StickerCameraAdapter(StickerCameraFragment.this);
        stickerList.setAdapter(mStickerAdapter);
        // Sets mode 1 and shows the overlay before the first folder loads.
        onShow();
        // The first folder is loaded directly because switchTab(0) would return early while curTab
        // is already 0.
        mStickerAdapter.addStickerImages(STICKER_FOLDER1);
    }

    @Override
    public void onShow() {
        activity.mode = 1;
        // Reaches the overlay through the activity's reference to the sticker fragment, which
        // returns the mStickerView set above.
        activity.mStickerCameraFragment.getmStickerView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the six tab views.
        if (v == header) {
            switchTab(0);
        } else if (v == meng) {
            switchTab(1);
        } else if (v == festival) {
            switchTab(2);
        } else if (v == lovely) {
            switchTab(3);
        } else if (v == text) {
            switchTab(4);
        } else if (v == number) {
            switchTab(5);
        }
    }

    private void switchTab(int index) {
        // Tapping the current tab does not reload its folder.
        if (curTab == index) {
            return;
        }
        curTab = index;
        // The selected tab gets red text and a red circle drawn below it; the others get the
        // normal color and no drawable.
        for (int i = 0; i < 6; i++) {
            if (curTab == i) {
                menus[i].setTextColor(getResources().getColor(R.color.txt_color_red));
                menus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.red_circle));
            } else {
                menus[i].setTextColor(getResources().getColor(R.color.txt_color));
                menus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        // Tab index n loads folder "stickers/type(n+1)"; index 4, for example, loads
        // "stickers/type5".
        switch (index) {
            case 0:
                mStickerAdapter.addStickerImages(STICKER_FOLDER1);
                break;
            case 1:
                mStickerAdapter.addStickerImages(STICKER_FOLDER2);
                break;
            case 2:
                mStickerAdapter.addStickerImages(STICKER_FOLDER3);
                break;
            case 3:
                mStickerAdapter.addStickerImages(STICKER_FOLDER4);
                break;
            case 4:
                mStickerAdapter.addStickerImages(STICKER_FOLDER5);
                break;
            case 5:
                mStickerAdapter.addStickerImages(STICKER_FOLDER6);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Decodes one asset into a bitmap; an IOException is logged and the method returns null.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    public void selectedStickerItem(String path) {
        // path is an asset path from a thumbnail's tag, such as "stickers/type2/x.png"; the
        // decoded bitmap goes straight to the overlay.
        mStickerView.addBitImage(getImageFromAssetsFile(path));
    }

    public StickerView getmStickerView() {
        return mStickerView;
    }

    public void setmStickerView(StickerView mStickerView) {
        this.mStickerView = mStickerView;
    }

    /**
     * Supplies the drawing step and the completion step for StickerCameraTask.
     */
    private final class SaveStickersTask extends StickerCameraTask {
        public SaveStickersTask(EditCameraImageActivity context) {
            super(context);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // A LinkedHashMap iterates in insertion order, so earlier stickers are drawn first and
            // later ones land on top.
            LinkedHashMap<Integer, StickerItem> addItems = mStickerView.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                // postConcat applies m after the sticker's own transform and changes the item's
                // stored matrix in place.
                item.matrix.postConcat(m); // 乘法
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // The overlay is emptied, since its stickers are now drawn into result.
            mStickerView.clear();
            activity.changeMainBitmap(result, true);
            backToMain();
        }
    }

    @Override
    public void backToMain() {
        // Mode 0 marks the return to the main menu, which showFunc then displays.
        activity.mode = 0;
        mStickerView.setVisibility(View.GONE);
        activity.showFunc();
    }

    public void applyStickers() {
        if (mSaveTask != null) {
            // Cancels any earlier save task before a new one is started.
            mSaveTask.cancel(true);
        }

        mSaveTask = new SaveStickersTask((EditCameraImageActivity) getActivity());
        // The main bitmap is the task's input image.
        mSaveTask.execute(activity.getMainBit());
    }

    private final class BackToMenuClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            backToMain();
        }

    }
}
