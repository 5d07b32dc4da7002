/*
 * Shows a row of edit-action icons, one per EditType, with no selection state. Each tap forwards
 * its position and EditType to onListClickListener, which is not declared in this class. Any
 * highlighting or mode switching is left to whoever handles the click.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvevo.module_picture_tools.databinding.PictureToolsItemActionTypeLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.EditType

class EditActionAdapter(var context: Context, dataLabel: List<EditType>) :
    BaseSingleRVAdapter<EditType, PictureToolsItemActionTypeLayoutBinding>(
        context,
        dataLabel
    ) {


    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): PictureToolsItemActionTypeLayoutBinding {
        val binding =
            PictureToolsItemActionTypeLayoutBinding.inflate(from, parent, false);
        return binding;
    }

    override fun bindView(
        binding: PictureToolsItemActionTypeLayoutBinding,
        entity: EditType,
        position: Int
    ) {
        binding.ivIcon.setImageResource(entity.resId);
        // The listener is set again on every bind, so a recycled row always reports its current
        // position and entity. Taps do nothing while the listener is null.
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
