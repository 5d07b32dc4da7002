package com.xinlan.imageeditlibrary.editimage.adapter;

import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.fragment.StickerCameraFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸
 */
public class StickerCameraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DisplayImageOptions imageOption = new DisplayImageOptions.Builder()
            .cacheInMemory(true).build();
    /**
     * Asset-relative paths; folder "stickers/type1" and file "a.png" give "stickers/type1/a.png".
     */
    private List<String> pathList = new ArrayList<String>();

    private StickerCameraFragment mStickerCameraFragment;

    private ImageClick mImageClick = new ImageClick();

    public StickerCameraAdapter(StickerCameraFragment stickerCameraFragment) {
        mStickerCameraFragment = stickerCameraFragment;
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so onCreateViewHolder always builds an ImageHolder.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sticker_camera_item, parent, false);
        return new StickerCameraAdapter.ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag set next lets the single shared listener tell which sticker was tapped.
        ImageLoader.getInstance().displayImage("assets://" + pathList.get(position), ((ImageHolder) holder).image, imageOption);
        ((ImageHolder) holder).image.setTag(pathList.get(position));
        ((ImageHolder) holder).image.setOnClickListener(mImageClick);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }

    public void addStickerImages(String folderPath) {
        // Cleared first, so a failed listing leaves an empty list rather than the previous
        // folder's stickers.
        pathList.clear();
        try {
            // The fragment must be attached, because the asset manager is taken from its activity.
            AssetManager assetManager = mStickerCameraFragment.getActivity().getAssets();
            // list returns bare file names, so the folder prefix is added below; an IOException is
            // only logged.
            String[] files = assetManager.list(folderPath);

            for (String name : files) {
                pathList.add(folderPath + File.separator + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after a failure too, so the view always matches the cleared or refilled list.
        notifyDataSetChanged();
    }

    private final class ImageClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag holds the asset path set in onBindViewHolder.
            String filePath = (String) v.getTag();
            mStickerCameraFragment.selectedStickerItem(filePath);
        }
    }

}
