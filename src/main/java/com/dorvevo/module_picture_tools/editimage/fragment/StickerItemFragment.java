/*
 * Shows a horizontal list of sticker images read from one assets folder and, when one is tapped,
 * decodes that image and hands the bitmap to the shared sticker view. The host must pass in the
 * sticker view and the main image through the two setters before the view is created, because
 * onViewCreated makes both visible at once. The folder comes from the "key_item_position" int
 * argument. getFuZhuangData fills mFzDatas with full asset paths and gives them to the adapter,
 * and the click listener looks up the tapped position in that same list.
 */
package com.dorvevo.module_picture_tools.editimage.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.adapter.StickerItemAdapter;
import com.dorvevo.module_picture_tools.editimage.utils.DensityUtil;
import com.dorvevo.module_picture_tools.editimage.view.StickerView;
import com.dorvevo.module_picture_tools.editimage.view.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerItemFragment extends Fragment {
    /**
     * Asset paths in display order; the click handler indexes this list with the adapter position,
     * so it must match what the adapter was given.
     */
    List<String> mFzDatas = new ArrayList<>();
    private StickerItemAdapter adapter;
    private StickerView mStickerView;
    /**
     * Set through setMainImage; this class only makes it visible.
     */
    ImageViewTouch mainImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.picture_tools_fragment_sticker_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both references must already be set by the setters, otherwise these calls throw a
        // NullPointerException.
        mainImage.setVisibility(View.VISIBLE);
        mStickerView.setVisibility(View.VISIBLE);

        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(manager);

        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Despite its name this value goes into the left slot of outRect, so every item
                // but the first is spaced from the one before it by the dip2px result for 12, and
                // the first item gets no leading gap.
                int right = DensityUtil.dip2px(getContext(), 12);
                outRect.set(parent.getChildAdapterPosition(view) == 0 ? 0 : right, 0, 0, 0);
            }
        });

        adapter = new StickerItemAdapter(getContext());
        recyclerview.setAdapter(adapter);

        Bundle bundle = getArguments();
        // With no arguments, or no value under the key, type 0 is used.
        int fzType = 0;
        if (bundle != null) {
            fzType = bundle.getInt("key_item_position", 0);
        }
        getFuZhuangData(fzType);
        adapter.setOnItemClickListener(new StickerItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Skips clicks while no asset paths are loaded, for example when listing the
                // folder failed.
                if (mFzDatas.size() > 0) {
                    String path = mFzDatas.get(position);
                    // The sticker view is cleared before the new bitmap is added, and that bitmap
                    // may be null if the asset could not be opened or decoded.
                    mStickerView.clear();
                    Log.e("aaaa", "onItemClick: " + getImageFromAssetsFile(path));
                    mStickerView.addBitImage(getImageFromAssetsFile(path));
                }
            }
        });
    }

    /**
     * Picks the assets folder for the given type and replaces mFzDatas with its contents. Types 0
     * to 12 each map to one folder, and any other value keeps the initial default, which is the
     * same folder as type 0. For example, type 7 selects "shangyitiezhi/cj_gaoxiao".
     */
    private void getFuZhuangData(int fzType) {
        String filePx = "shangyitiezhi/make_nan";
        if (fzType == 0) {
            //男士
            filePx = "shangyitiezhi/make_nan";
        } else if (fzType == 1) {
            //女士
            filePx = "shangyitiezhi/make_nv";
        } else if (fzType == 2) {
            //童趣
            filePx = "shangyitiezhi/make_child";
        } else if (fzType == 3) {
            //萌宠
            filePx = "shangyitiezhi/make_animal";
        } else if (fzType == 4) {
            //意境
            filePx = "shangyitiezhi/make_yj";
        } else if (fzType == 5) {
            //卖萌
            filePx = "shangyitiezhi/pt_maimeng";
        } else if (fzType == 6) {
            filePx = "shangyitiezhi/cj_dongwu";
        } else if (fzType == 7) {
            filePx = "shangyitiezhi/cj_gaoxiao";
        } else if (fzType == 8) {
            filePx = "shangyitiezhi/cj_quwei";
        } else if (fzType == 9) {
            //可爱
            filePx = "shangyitiezhi/pt_keai";
        } else if (fzType == 10) {
            //头饰
            filePx = "shangyitiezhi/pt_toushi";
        } else if (fzType == 11) {
            //文字
            filePx = "shangyitiezhi/pt_wenzi";
        } else if (fzType == 12) {
            //字幕
            filePx = "shangyitiezhi/pt_zimu";
        }

        // Clearing first keeps a repeated call from appending a second copy of the paths.
        mFzDatas.clear();
        try {
            // AssetManager.list gives bare names, so each one is joined to the folder with the
            // path separator; a file x.png becomes filePx + "/x.png". On an IOException the list
            // stays empty and the adapter is not updated.
            String[] files = getContext().getAssets().list(filePx);
            for (String file : files) {
                //这里的file是assets文件夹下的文件名
                mFzDatas.add(filePx + File.separator + file);
            }
            adapter.setData(mFzDatas);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the asset at the given path relative to the assets root and decodes it. Returns null
     * when opening fails with an IOException or when BitmapFactory cannot decode the stream.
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

    public void setStickerView(StickerView stickerView) {
        mStickerView = stickerView;
    }

    public void setMainImage(ImageViewTouch mainImage) {
        this.mainImage = mainImage;
    }
}
