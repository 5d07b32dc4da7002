/*
 * Sets up a RecyclerView from a small DSL. The block fills a BindViewAdapterConfig, and the row
 * binding's static inflate method is looked up once by reflection. A ConfigBindAdapter then
 * creates each row with that method. The decoration, layout manager, header and footer are then
 * applied, and the data is submitted. The adapter shifts positions by one when a header is
 * present, so callbacks receive data indices.
 */
package com.dorvevo.common.recycler

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Shows [data] in this list, each row a VB inflated by its generated `inflate(LayoutInflater, ViewGroup, boolean)`,
 * set up by [block]; returns the adapter.
 */
inline fun <T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    data: List<T>,
    block: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    // reified VB makes the binding class available at runtime. getMethod throws
    // NoSuchMethodException if the class has no public inflate with these three parameter types.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val config = BindViewAdapterConfig<T, VB>().apply(block)
    // The method is static, so it is invoked with a null receiver, and the result is cast to VB.
    val adapter = ConfigBindAdapter(config) { parent ->
        inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }
    // Wraps the config's lambda in an ItemDecoration. Calling bindAdapter twice on the same list
    // adds a second decoration, so the offsets are applied twice.
    config.itemDecoration?.let { decoration ->
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                decoration(outRect, view, parent, state)
            }
        })
    }
    // With no layout manager set, the list is a vertical LinearLayoutManager.
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    // Header and footer are added after the adapter is attached; each one triggers
    // notifyDataSetChanged.
    config.headerViewBinding?.let { adapter.addHeader(it) }
    config.footerViewBinding?.let { adapter.addFooter(it) }
    adapter.submitList(data)
    return adapter
}

/** The adapter of [bindAdapter]: rows bound and clicked as its config says. */
@PublishedApi
internal class ConfigBindAdapter<T : Any, VB : ViewBinding>(
    private val config: BindViewAdapterConfig<T, VB>,
    private val inflate: (ViewGroup) -> VB
) : ViewBindAdapter<T, VB>(DefaultDiffCallback()) {

    /**
     * Header and footer holders reuse the single stored binding. The !! holds because these view
     * types are only reported while the matching binding is set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        typeHeader -> HeaderViewHolder(headerViewBinding!!)
        typeFooter -> FooterViewHolder(footerViewBinding!!)
        else -> ViewBindViewHolder(inflate(parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows are not bound or clickable.
        if (holder !is ViewBindViewHolder<*>) return
        val bindView = holder.bindView as VB
        // Adapter position is mapped to data index; with a header, position 3 is item 2.
        config.bindView?.invoke(bindView, getItem(dataPosition(position)), dataPosition(position))
        config.bindView2?.invoke(holder, bindView, getItem(dataPosition(position)))
        // The click reads holder.layoutPosition when the click happens, so a row moved since
        // binding reports its current index.
        holder.itemView.setOnClickListener {
            val at = dataPosition(holder.layoutPosition)
            config.mOnItemClick?.invoke(bindView, getItem(at), at)
        }
        holder.itemView.setOnLongClickListener {
            val at = dataPosition(holder.layoutPosition)
            config.mOnItemLongClick?.invoke(bindView, getItem(at), at)
            // The long click is consumed only when a handler is set; otherwise it passes on.
            config.mOnItemLongClick != null
        }
    }

    /**
     * Only the header shifts positions, because the footer comes after all data rows.
     */
    private fun dataPosition(position: Int) = if (headerViewBinding != null) position - 1 else position
}
