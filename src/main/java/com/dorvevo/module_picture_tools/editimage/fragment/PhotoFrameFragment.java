/*
 * Bottom-panel editor step that previews picture frames over the main image and commits one on
 * request. onActivityCreated fills a horizontal list of frames. Tapping entry 0 restores the
 * unframed main bitmap; any other entry combines that frame with the main bitmap into mRetBmp and
 * shows it. onShow and backToMain switch the host activity's mode, image and banner.
 * applyPhotoFrameImage writes mRetBmp into the activity and then returns to the main panel.
 */
package com.dorvevo.module_picture_tools.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.adapter.PhotoFrameAdapter;
import com.dorvevo.module_picture_tools.editimage.model.PhotoFrameBean;
import com.dorvevo.module_picture_tools.editimage.utils.DensityUtil;
import com.dorvevo.module_picture_tools.editimage.view.PhotoFrame;

import java.util.List;

public class PhotoFrameFragment extends BaseEditFragment {
	/**
	 * Same number that onShow writes to activity.mode.
	 */
	public static final int INDEX = 3;
	private View mainView;
	private PhotoFrame mImageFrame;
	private Bitmap mRetBmp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * 实例化
	 */
	public static PhotoFrameFragment newInstance() {
		PhotoFrameFragment fragment = new PhotoFrameFragment();
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mainView = inflater.inflate(R.layout.picture_tools_fragment_edit_image_photo_frame_type, null);
		return mainView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mainView.findViewById(R.id.back_to_main).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backToMain();
			}
		});
		final RecyclerView recyclerView = mainView.findViewById(R.id.recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				// Every item, the first included, gets a 15dp left gap and no other offset.
				outRect.set(DensityUtil.dip2px(getContext(), 15), 0, 0, 0);
			}
		});
		final PhotoFrameAdapter photoFrameAdapter = new PhotoFrameAdapter(PhotoFrameBean.getPhotoFrameData(),activity.photoBitmap);
		recyclerView.setAdapter(photoFrameAdapter);
		// Adapter positions index this list directly, so it must hold at least as many entries as
		// the displayed list.
		final List<PhotoFrameBean> photoFrameTempData = PhotoFrameBean.getPhotoFrameTempData();
		photoFrameAdapter.setOnClickSelectListener(new PhotoFrameAdapter.OnClickSelectListener() {
			@Override
			public void onClick(int position) {
				if(position==0){
					// no frame selected: drop any previously combined result
					mRetBmp = null;
					activity.mainImage.setImageBitmap(activity.getMainBit());
				}else{
					// Built from the untouched main bitmap on each tap, so switching frames
					// replaces the preview rather than stacking frames.
					mImageFrame = new PhotoFrame(getContext(), activity.getMainBit());
					mImageFrame.setFrameType(1);
					mImageFrame.setFrameResources(photoFrameTempData.get(position).res);
					mRetBmp = mImageFrame.combineFrameRes();
					activity.mainImage.setImageBitmap(mRetBmp);
				}

			}
		});
	}

	@Override
	public void onShow() {
		activity.mode = 3;
		activity.mainImage.setVisibility(View.VISIBLE);
		activity.mainImage.setImageBitmap(activity.getMainBit());
		// Paired with showPrevious in backToMain, this moves the banner one page forward.
		activity.bannerFlipper.showNext();
	}

	@Override
	public void backToMain() {
		activity.mode = 0;
		activity.bottomGallery.setCurrentItem(0);
		// Cleared so that a later apply without a new selection commits nothing.
		mRetBmp = null;
		activity.mainImage.setImageBitmap(activity.getMainBit());
		activity.bannerFlipper.showPrevious();
	}
	
	public void applyPhotoFrameImage() {
		// Null when no frame or only entry 0 was chosen, which leaves the main bitmap unchanged.
		if (mRetBmp != null) {
			activity.changeMainBitmap(mRetBmp, true);
		}
		backToMain();
	}

}
