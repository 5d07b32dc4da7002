/*
 * An adapter with a single cell layout whose convert step only loads the entry's img address into
 * the cell's ImageView through Glide, using the adapter's own context.
 */
package com.example.module_lzq_bizhi5141home.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.bean.Bizhi_bean;

/** Wallpaper grid cells: the image of each entry. */
public class Adapter_bizhi extends BaseQuickAdapter<Bizhi_bean.SubBean, BaseViewHolder> {

    public Adapter_bizhi() {
        super(R.layout.item_bizhi_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Bizhi_bean.SubBean item) {
        // Loading into a recycled ImageView replaces any earlier Glide request on it, so a reused
        // cell does not end up with the previous item's image.
        Glide.with(getContext()).load(item.getImg()).into((android.widget.ImageView) holder.getView(R.id.iv_item_bizhiicon));
    }
}
