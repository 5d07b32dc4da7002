/*
 * Builds one page per string key: each bound page looks up that key in CacheUtils.stickerMaps,
 * wraps the result in a StickerAdapter and shows it in a horizontal list. Sticker clicks from any
 * page go out through the single onStickerClickLister. That field is read at click time, so it can
 * be set before or after pages are bound.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.dorvevo.module_picture_tools.databinding.PictureToolsImageEditorItemStickerViewpagerLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.StickerData
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.CacheUtils
import com.dorvevo.module_picture_tools.mvvm.utils.CustomItemDecoration

class StickerViewPagerAdapter(context: Context, data: MutableList<String>) :
    BaseSingleRVAdapter<String, PictureToolsImageEditorItemStickerViewpagerLayoutBinding>(
        context,
        data
    ) {
    var context: Context
    @JvmField
    var onStickerClickLister: OnListClickListener<StickerData>? = null

    fun setOnStickerClickLister(listener: OnListClickListener<StickerData>?) { onStickerClickLister = listener }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): PictureToolsImageEditorItemStickerViewpagerLayoutBinding {
        return PictureToolsImageEditorItemStickerViewpagerLayoutBinding.inflate(
            from, parent, false
        )
    }

    override fun bindView(
        binding: PictureToolsImageEditorItemStickerViewpagerLayoutBinding,
        entity: String,
        position: Int
    ) {

        (CacheUtils.stickerMaps.get(entity))?.let {
            // A new StickerAdapter is built on every bind, so a recycled page shows the current
            // key's stickers whenever that key is found in the map.
            var stickerAdapter: StickerAdapter = StickerAdapter(context, it)
            // This lambda's position is the sticker's index inside the page, and it shadows the
            // page position passed to bindView.
            stickerAdapter.setOnListClickListener { position, data ->
                onStickerClickLister?.itemClick(position, data)
            }

            //适配表情布局
            binding.rvStickerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Without this loop, each rebind of a recycled page would stack one more decoration on
            // the list; clearing first keeps exactly one.
            while (binding.rvStickerView.itemDecorationCount > 0) binding.rvStickerView.removeItemDecorationAt(0)
            binding.rvStickerView?.addItemDecoration(
                CustomItemDecoration(
                    context,
                    ConvertUtils.dp2px(16f).toFloat(),
                    ConvertUtils.dp2px(24f).toFloat()
                )
            )
            binding.rvStickerView.adapter = stickerAdapter


        }

    }

    init {
        this.context = context
    }

}
