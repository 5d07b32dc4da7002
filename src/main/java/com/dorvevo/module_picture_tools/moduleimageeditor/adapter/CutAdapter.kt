/*
 * Lists crop ratios from CutType, each with its icon and name, and tracks one selected item in
 * selectPosition. The selected item shows its marker and takes selectColor for its name. Other
 * items hide the marker with invisible rather than gone, so every row keeps the same layout
 * whichever item is chosen.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvevo.module_picture_tools.databinding.PictureToolsImageEditorItemCutLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.CutType
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.invisible
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.visible

class CutAdapter(var context: Context, dataLabel: List<CutType>) :
    BaseSingleRVAdapter<CutType, PictureToolsImageEditorItemCutLayoutBinding>(
        context,
        dataLabel
    ) {
    /**
     * Stays -1 until the first tap, so no ratio starts out selected.
     */
    var selectPosition: Int = -1;

    val selectColor = Color.parseColor("#1CB9B9")
    val unSelectColor = Color.parseColor("#999999")

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): PictureToolsImageEditorItemCutLayoutBinding {
        val binding =
            PictureToolsImageEditorItemCutLayoutBinding.inflate(from, parent, false);
        return binding;
    }

    override fun bindView(
        binding: PictureToolsImageEditorItemCutLayoutBinding,
        entity: CutType,
        position: Int
    ) {
        binding.ivCutCover.setImageResource(entity.resId)
        binding.tvName.text = entity.cutName
        // The 16:9 entry shows its icon turned 90 degrees. Every other entry resets rotation to 0,
        // because a recycled view would otherwise keep the last rotation.
        if (entity == CutType.CUT_16_9) {
            binding.ivCutCover.rotation = 90f
        } else {
            binding.ivCutCover.rotation = 0f
        }
        if (selectPosition == position) {
            //选中状态
            visible(binding.vSelectStatus)
            binding.tvName.setTextColor(selectColor)
        } else {
            //不选中状态
            invisible(binding.vSelectStatus)
            binding.tvName.setTextColor(unSelectColor)
        }
        binding.root.setOnClickListener {
            // Tapping the item that is already selected does nothing: there is no rebind and no
            // callback, so the listener only hears about real changes.
            if (selectPosition == position) return@setOnClickListener
            selectPosition = position
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }

}
