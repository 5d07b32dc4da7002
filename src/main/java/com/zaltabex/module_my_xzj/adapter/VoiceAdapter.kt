/*
 * Lists sound names in text cells, reusing RiliAdapter's holder, and shows the index the caller
 * passes in red at the start. A tap sets selectedIndex to the tapped row and rebinds every row so
 * the red moves. It then reports the clicked view and the new index to the listener, if one is
 * set.
 */
package com.zaltabex.module_my_xzj.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_my_xzj.R

/**
 * Sound names in a row; the picked one is shown in red, the others in grey.
 */
class VoiceAdapter(
    private val context: Context,
    private val list: List<String>,
    private var selectedIndex: Int
) : RecyclerView.Adapter<RiliAdapter.Holder>() {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiliAdapter.Holder =
        RiliAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_my_xzj_text, parent, false))

    override fun onBindViewHolder(holder: RiliAdapter.Holder, position: Int) {
        holder.text.text = list[position]
        // Compared on each bind; an initial index outside 0 until the list size leaves every row
        // grey.
        holder.text.setTextColor(if (position == selectedIndex) Color.RED else Color.GRAY)
        holder.itemView.setOnClickListener {
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.itemClick(it, selectedIndex)
        }
    }

    override fun getItemCount(): Int = list.size

    interface OnItemClickListener {
        fun itemClick(view: View?, positions: Int)
    }
}
