/*
 * Shows a dialog with a horizontal row of items from PhotoLjBean.getPhotoLjData(), drawn by
 * PhotoLjAdapter, and a preview image. A caller sets type with setData and sets an
 * OnFilterListener, then shows the dialog. Type is read only while initView builds the view, so
 * setData has effect only if it is called before that. A tap on a row item updates the preview
 * image and passes the item's position and filter string to the listener. The adapter then moves
 * the selection mark on the same list of beans.
 */
package com.dorvevo.module_picture_tools.activity.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ijianji.lsx_ui_lib.BaseDialogFragment;
import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.adapter.PhotoLjAdapter;
import com.dorvevo.module_picture_tools.entity.PhotoLjBean;

import java.util.List;

public class PhotoLjDialogFragment extends BaseDialogFragment {
    /**
     * When 1, every item's button image is replaced by one fixed drawable; any other value,
     * including the default 0, keeps the images from the data.
     */
    int type;


    @Override
    public int getLayoutRes() {
        return R.layout.picture_tools_fragment_photo_lj_dialog;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView iv_yt_res = view.findViewById(R.id.iv_yt_res);
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> dismiss());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Left gap before each item: 16dp for the item at adapter position 0 and 25dp for
                // every later item, with no right, top or bottom inset.
                int dp2px = ConvertUtils.dp2px(25);
                int left = parent.getChildAdapterPosition(view) == 0 ? ConvertUtils.dp2px(16) : dp2px;
                outRect.set(left, 0, 0, 0);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        List<PhotoLjBean> photoLjData = PhotoLjBean.getPhotoLjData();
        if (type == 1) {
            // This writes into the beans themselves, and the adapter is given this same list, so
            // the rows show the replaced images.
            for (PhotoLjBean photoLjBean : photoLjData) {
                photoLjBean.btnRes = R.drawable.picture_tools_aa_icon_sp;
            }
        }
        PhotoLjAdapter photoLjAdapter = new PhotoLjAdapter(photoLjData);
        recyclerView.setAdapter(photoLjAdapter);
        photoLjAdapter.setOnItemClickListener(new PhotoLjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 hides the preview image, and every other position shows that item's
                // ytRes in it. In all cases the listener, if set, gets the position and the item's
                // filter string. The adapter calls this before it changes the selection.
                if (position == 0) {
                    iv_yt_res.setVisibility(View.INVISIBLE);
                    if (listener != null) {
                        listener.onFilter(position, photoLjData.get(position).filter);
                    }
                } else if (position < 3 && position != 0) {
                    iv_yt_res.setVisibility(View.VISIBLE);
                    iv_yt_res.setImageResource(photoLjData.get(position).ytRes);
                    if (listener != null) {
                        listener.onFilter(position, photoLjData.get(position).filter);
                    }
                } else {
                    iv_yt_res.setVisibility(View.VISIBLE);
                    iv_yt_res.setImageResource(photoLjData.get(position).ytRes);
                    if (listener != null) {
                        listener.onFilter(position, photoLjData.get(position).filter);
                    }

                }
            }

        });

    }

    @Override
    public void initEvent(Context context) {
    }


    public void setData(int type) {
        this.type = type;
    }

    /**
     * Read only when an item is tapped, so it may be set before or after the view is built; if it
     * is null, taps only change the preview.
     */
    OnFilterListener listener;

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        /**
         * Receives the tapped position and that item's filter string.
         */
        void onFilter(int i, String photoLjBean);
    }

}
