/*
 * Binds drawable ids to image cells and keeps one selected position, which starts at -1 so no cell
 * is picked. A tap stores the tapped row and rebinds every row so the opacity moves. It then
 * passes the position and its drawable id to the Callback.
 */
package com.zaltabex.module_my_xzj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_my_xzj.R

/**
 * Background swatches (drawable ids). The picked one is shown opaque, the others faded; a tap
 * reports the position and its drawable.
 */
class BgAdapter(private val context: Context, private val callback: Callback) :
    RecyclerView.Adapter<BgAdapter.Holder>() {
    private var data: List<Int> = emptyList()
    private var selected = -1

    fun setData(list: List<Int>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_my_xzj_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.setImageResource(data[position])
        // Set on every bind because holders are reused; otherwise a recycled row could keep
        // another row's alpha.
        holder.image.alpha = if (position == selected) 1f else 0.5f
        holder.itemView.setOnClickListener {
            // Read at tap time rather than taken from the captured position, since rows can move
            // after they are bound.
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            callback.onSelect(selected, data[selected])
        }
    }

    override fun getItemCount(): Int = data.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_cell)
    }

    interface Callback {
        fun onSelect(position: Int, bg: Int?)
    }
}
