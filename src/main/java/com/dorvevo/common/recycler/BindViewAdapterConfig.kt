/*
 * Holds the optional settings that bindAdapter reads. Every field starts null, which means no
 * binding code, no click handlers, no decoration, no header or footer, and a default vertical
 * layout. Three fields have setter functions. The others are assigned as properties inside the
 * configuration block.
 */
package com.dorvevo.common.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** What a list shows: its layout manager, how a row is bound and clicked, its spacing, header and footer. */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    var layoutManger: RecyclerView.LayoutManager? = null
    /**
     * Called with the binding, item and data index. When both bind callbacks are set, this one
     * runs first.
     */
    var bindView: ((VB, T, Int) -> Unit)? = null
    var bindView2: ((RecyclerView.ViewHolder, VB, T) -> Unit)? = null
    var mOnItemClick: ((VB, T, Int) -> Unit)? = null
    /**
     * When this is set, the long click is consumed.
     */
    var mOnItemLongClick: ((VB, T, Int) -> Unit)? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    /**
     * The header is a single view reused as the header row.
     */
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = block
    }

    /**
     * Replaces any earlier decoration, so a config carries only one.
     */
    fun addItemDecoration(block: (Rect, View, RecyclerView, RecyclerView.State) -> Unit) {
        itemDecoration = block
    }
}
