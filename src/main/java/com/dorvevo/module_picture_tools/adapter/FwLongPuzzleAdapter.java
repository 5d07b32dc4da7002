/*
 * Adapter for a list of LocalMedia items that inflates the picture_tools_fw_long_puzzle_item
 * layout for each row. Glide loads the file at the item's real path into the row's image view.
 */
package com.dorvevo.module_picture_tools.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_picture_tools.R;
import com.luck.picture.lib.entity.LocalMedia;

public class FwLongPuzzleAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public FwLongPuzzleAdapter() {
        super(R.layout.picture_tools_fw_long_puzzle_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        ImageView iv_puzzle_item = helper.getView(R.id.imgItem);
        Glide.with(getContext()).load(item.getRealPath()).into(iv_puzzle_item);
    }
}
