package com.fwlst.lib_base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter whose rows are view bindings made by createBinding and filled by the config's
 * onBindView; a tap on a row runs onItemClick. An optional header and footer sit around the rows.
 */
abstract class ViewBindAdapter<VB : ViewBinding, T : Any>(
    private val config: BindViewAdapterConfig<VB, T>,
    callback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    private var header: ViewBinding? = null
    private var footer: ViewBinding? = null

    abstract fun createBinding(parent: ViewGroup): VB

    fun addHeader(binding: ViewBinding) {
        header = binding
        notifyDataSetChanged()
    }

    fun addFooter(binding: ViewBinding) {
        footer = binding
        notifyDataSetChanged()
    }

    private val headerCount get() = if (header != null) 1 else 0

    /** The differ reports rows at list positions, one off under a header; then all rows are redrawn. */
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        if (header != null) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = super.getItemCount() + headerCount + (if (footer != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        header != null && position == 0 -> TYPE_HEADER
        footer != null && position == itemCount - 1 -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> object : RecyclerView.ViewHolder(header!!.root) {}
        TYPE_FOOTER -> object : RecyclerView.ViewHolder(footer!!.root) {}
        else -> ItemHolder(createBinding(parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ViewBindAdapter<*, *>.ItemHolder) return
        val binding = holder.binding as VB
        val index = position - headerCount
        val item = getItem(index)
        config.bindView?.invoke(binding, item, index)
        binding.root.setOnClickListener { config.itemClick?.invoke(binding, item, index) }
    }

    inner class ItemHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_FOOTER = 3
    }
}
