/*
 * Shows a row of colour choices. Position 0 is a palette icon, and every other item is a card
 * filled with its colour int. A tap updates the single selection kept in selectPosition, rebinds
 * the whole list so the old marker clears, and then reports the position and colour to the
 * listener.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvevo.module_picture_tools.databinding.PictureToolsImageModuleItemColorLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.gone
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.visible

class ColorAdapter(var context: Context, data: List<Int>) :
    BaseSingleRVAdapter<Int, PictureToolsImageModuleItemColorLayoutBinding>(context, data) {


    /**
     * -1 means no item shows the selected marker; it is also the value a tap on position 0
     * restores.
     */
    var selectPosition: Int = -1;


    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): PictureToolsImageModuleItemColorLayoutBinding {
        val binding = PictureToolsImageModuleItemColorLayoutBinding.inflate(
            from,
            parent,
            false
        )
        return binding
    }

    override fun bindView(
        binding: PictureToolsImageModuleItemColorLayoutBinding,
        entity: Int,
        position: Int
    ) {
        if (0 == position) {
            gone(binding.cvColor)
            visible(binding.ivColorPan)
        } else {
            visible(binding.cvColor)
            gone(binding.ivColorPan)
            binding.cvColor.setCardBackgroundColor(entity)
        }
        if (selectPosition == position) {
            //选中状态
            visible(binding.selectStatus)
        } else {
            //不选中状态
            gone(binding.selectStatus)
        }


        binding.root.setOnClickListener {
            // Tapping the palette clears the selection, so the palette itself never shows as
            // selected, yet its position and entity are still reported below.
            if (0 == position) {
                selectPosition=-1;
            } else {
                selectPosition = position;
            }
            notifyDataSetChanged();
            onListClickListener?.itemClick(position, entity)
        }

    }
}
