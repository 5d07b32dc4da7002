/*
 * Sets up a RecyclerView from one configuration block. bindAdapter runs the block on a
 * BindViewAdapterConfig, installs the layout manager and any item decoration, then creates a
 * ViewBindAdapter and submits the first list. The adapter inflates each row with the given
 * function and calls the config's bind and click handlers. The reified overload finds the binding
 * class's static inflate by reflection, so no function has to be passed. dp2px rounds to the
 * nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5, which truncates to 28.
 */
package com.sy.module_voice_widget_hmy.recycler

import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a bindAdapter block sets: the layout manager (a vertical list when none), how an item
 * binds, what a tap does, and the item offsets.
 */
class BindViewAdapterConfig<VB : ViewBinding, T : Any> {
    /**
     * Left null to get a vertical LinearLayoutManager for the view's context.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    internal var bindView: ((VB, T, Int) -> Unit)? = null
    internal var itemClick: ((View, T, Int) -> Unit)? = null
    internal var itemOffsets: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null

    /**
     * Calling this again replaces the earlier block; the same holds for onItemClick and
     * addItemDecoration.
     */
    fun onBindView(block: (binding: VB, item: T, position: Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (view: View, item: T, position: Int) -> Unit) {
        itemClick = block
    }

    fun addItemDecoration(block: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit) {
        itemOffsets = block
    }
}

class ViewBindViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * A list adapter whose items are bound through a view binding; items are compared with equals.
 */
class ViewBindAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val config: BindViewAdapterConfig<VB, T>
) : ListAdapter<T, ViewBindViewHolder<VB>>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Both checks use equals, so an item that no longer equals its old value is treated as removed
     * and inserted, not as changed in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewBindViewHolder<VB>, position: Int) {
        val item = getItem(position)
        // Runs on every bind, including rebinds of recycled holders, so the block must set every
        // view it changes.
        config.bindView?.invoke(holder.binding, item, position)
        // The position is read at tap time from bindingAdapterPosition, because the position
        // passed to this bind can be stale after items move. NO_POSITION, such as during a
        // removal, drops the tap.
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                config.itemClick?.invoke(it, getItem(at), at)
            }
        }
    }
}

/**
 * Makes a [ViewBindAdapter] for this list from the block, with [list] as its first items.
 */
inline fun <reified VB : ViewBinding, T : Any> RecyclerView.bindAdapter(
    list: List<T>? = null,
    noinline block: BindViewAdapterConfig<VB, T>.() -> Unit
): ViewBindAdapter<T, VB> {
    // Looks up inflate(LayoutInflater, ViewGroup, boolean) with a primitive boolean to match the
    // Java signature. A binding class without it throws NoSuchMethodException here.
    val inflateMethod = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // invoke gets a null target because inflate is static.
    return bindAdapter(list, { inflater, parent, attach -> inflateMethod.invoke(null, inflater, parent, attach) as VB }, block)
}

fun <VB : ViewBinding, T : Any> RecyclerView.bindAdapter(
    list: List<T>?,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    block: BindViewAdapterConfig<VB, T>.() -> Unit
): ViewBindAdapter<T, VB> {
    val config = BindViewAdapterConfig<VB, T>().apply(block)
    // Replaces any layout manager already set on the view.
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    // A new decoration is added on each call, so two bindAdapter calls on one view apply both
    // offset blocks.
    config.itemOffsets?.let { offsets ->
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                offsets(outRect, view, parent, state)
            }
        })
    }
    val adapter = ViewBindAdapter(inflate, config)
    this.adapter = adapter
    // With a null list, the adapter stays empty until submitList is called on the returned
    // adapter.
    list?.let { adapter.submitList(it) }
    return adapter
}

/** dp to px by the screen density (needs no Context). */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
