/*
 * Binds each String URL in the list to item_qingtou_layout, loading it with Glide into
 * iv_item_qingtou_icon with 30-pixel rounded corners.
 */
package com.example.moduke_lzq_bizhithree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.moduke_lzq_bizhithree.R;

public class Adapter_qingtou extends BaseQuickAdapter<String, BaseViewHolder> {
    public Adapter_qingtou() {
        super(R.layout.item_qingtou_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each call loads one URL with the adapter's context; the rounded-corner transform is
        // built fresh each time.
        Glide.with(getContext()).load(item).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into((ImageView) helper.getView(R.id.iv_item_qingtou_icon));
    }
}
