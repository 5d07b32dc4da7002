/*
 * Shows seven fixed frame drawables in the shared image cell, reusing BgAdapter.Holder and the
 * same opaque-versus-faded highlight as the swatch adapters. A tap records the row, rebinds all
 * rows so the highlight moves, and passes only the position to the listener.
 */
package com.zaltabex.module_my_xzj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_my_xzj.R

/**
 * The seven frames bk1..bk7; a tap reports the position, which the editors map to their frame array.
 */
class BkAdapter : RecyclerView.Adapter<BgAdapter.Holder>() {
    private val frames = intArrayOf(
        R.drawable.bk1, R.drawable.bk2, R.drawable.bk3, R.drawable.bk4,
        R.drawable.bk5, R.drawable.bk6, R.drawable.bk7
    )
    private var selected = -1
    /**
     * Optional: a tap made before setOnItemClickListener still moves the highlight but reports
     * nothing.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgAdapter.Holder =
        BgAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_xzj_image, parent, false))

    override fun onBindViewHolder(holder: BgAdapter.Holder, position: Int) {
        // position runs from 0 to 6 because getItemCount is the array size.
        holder.image.setImageResource(frames[position])
        holder.image.alpha = if (position == selected) 1f else 0.5f
        holder.itemView.setOnClickListener {
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.invoke(selected)
        }
    }

    override fun getItemCount(): Int = frames.size
}
