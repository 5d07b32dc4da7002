/*
 * Shows sticker thumbnails loaded from each StickerData path and reports taps, with no selection
 * state kept.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvevo.module_picture_tools.databinding.PictureToolsImageEditorItemStickerLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.StickerData
import com.dorvevo.module_picture_tools.mvvm.utils.ImageLoadManager

class StickerAdapter(var context: Context, dataLabel: List<StickerData>) :
    BaseSingleRVAdapter<StickerData, PictureToolsImageEditorItemStickerLayoutBinding>(
        context,
        dataLabel
    ) {


    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): PictureToolsImageEditorItemStickerLayoutBinding {
        val binding =
            PictureToolsImageEditorItemStickerLayoutBinding.inflate(from, parent, false);
        return binding;
    }

    override fun bindView(
        binding: PictureToolsImageEditorItemStickerLayoutBinding,
        entity: StickerData,
        position: Int
    ) {
        // The image comes from entity.path through loadForImageViewNoProxy, not from a resource id
        // as in FilterAdapter.
        ImageLoadManager.loadForImageViewNoProxy(binding.ivCover, entity.path)
        // Every tap, including repeats on the same sticker, reaches the listener with its position
        // and StickerData.
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
