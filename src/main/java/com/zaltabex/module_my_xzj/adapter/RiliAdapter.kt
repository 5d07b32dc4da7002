/*
 * Shows one string per grid cell in list order and colours a cell red when its text equals today's
 * day of the month, dark grey otherwise.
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
import java.util.Calendar

/**
 * Cells of a month grid: blanks before the 1st, then the day numbers; today is shown in red.
 */
open class RiliAdapter(private val context: Context, private val list: ArrayList<String>) :
    RecyclerView.Adapter<RiliAdapter.Holder>() {
    /**
     * Read once, when the adapter is built, as plain digits like "7". Matching is by text, so a
     * list holding "07" would not match.
     */
    private val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_my_xzj_text, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = list[position]
        // Both branches set a colour, so a reused holder drops any earlier red.
        holder.text.setTextColor(if (list[position] == today) Color.RED else Color.DKGRAY)
    }

    override fun getItemCount(): Int = list.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.tv_cell)
    }
}
