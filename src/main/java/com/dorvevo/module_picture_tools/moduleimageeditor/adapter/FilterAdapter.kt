/*
 * Lists filters as a cover image plus a name, with one selected item tracked in selectPosition. A
 * tap on a new item stores its position and rebinds every row so the old highlight clears. It then
 * reports the position and FilterData to the listener.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvevo.module_picture_tools.databinding.PictureToolsImageEditorItemFilterLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.FilterData
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.gone
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.visible
import com.dorvevo.module_picture_tools.mvvm.utils.ImageLoadManager

class FilterAdapter(var context: Context, dataLabel: List<FilterData>) :
    BaseSingleRVAdapter<FilterData, PictureToolsImageEditorItemFilterLayoutBinding>(
        context,
        dataLabel
    ) {
    /**
     * Stays -1 until the first tap, so no filter starts out highlighted.
     */
    var selectPosition: Int = -1;

    val selectColor = Color.parseColor("#1CB9B9")
    val unSelectColor = Color.parseColor("#999999")

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): PictureToolsImageEditorItemFilterLayoutBinding {
        val binding =
            PictureToolsImageEditorItemFilterLayoutBinding.inflate(from, parent, false);
        return binding;
    }

    override fun bindView(
        binding: PictureToolsImageEditorItemFilterLayoutBinding,
        entity: FilterData,
        position: Int
    ) {
        ImageLoadManager.loadForImageView(binding.ivCover, entity.resId)
        binding.tvFilterName.text = entity.filterName
        if (selectPosition == position) {
            //选中状态
            visible(binding.vSelectStatus)
            binding.tvFilterName.setTextColor(selectColor)
        } else {
            //不选中状态
            gone(binding.vSelectStatus)
            binding.tvFilterName.setTextColor(unSelectColor)
        }
        binding.root.setOnClickListener {
            // A repeat tap on the current filter returns early, so the listener is not called
            // again for the same item.
            if (selectPosition == position) return@setOnClickListener
            selectPosition = position
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }
}
