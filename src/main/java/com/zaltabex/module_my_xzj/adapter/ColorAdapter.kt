/*
 * Draws each colour as a tinted copy of one white drawable in BgAdapter's image cell, with the
 * same single-selection highlight. A tap stores the row, rebinds all rows and passes the position
 * and colour to onSelect.
 */
package com.zaltabex.module_my_xzj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_my_xzj.R

/**
 * Text colour swatches (ARGB ints); a tap reports the position and its colour.
 */
class ColorAdapter(
    private val context: Context,
    private val onSelect: (position: Int, color: Int?) -> Unit
) : RecyclerView.Adapter<BgAdapter.Holder>() {
    private var data: List<Int> = emptyList()
    private var selected = -1

    fun setData(list: List<Int>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgAdapter.Holder =
        BgAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_my_xzj_image, parent, false))

    override fun onBindViewHolder(holder: BgAdapter.Holder, position: Int) {
        // Every cell starts from the same white image, so the tint alone sets its shade.
        // ImageView.setColorFilter(int) tints with SRC_ATOP, so 0xFFFF0000 gives a red cell.
        holder.image.setImageResource(R.drawable.white_color)
        holder.image.setColorFilter(data[position])
        holder.image.alpha = if (position == selected) 1f else 0.5f
        holder.itemView.setOnClickListener {
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onSelect(selected, data[selected])
        }
    }

    override fun getItemCount(): Int = data.size
}
