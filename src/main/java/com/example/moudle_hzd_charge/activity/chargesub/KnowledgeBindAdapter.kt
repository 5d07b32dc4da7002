/*
 * Builds and binds rows for a RecyclerView of ChargeBean items. A header or footer binding kept by
 * the ViewBindAdapter base gets its own holder, and every other row gets a freshly inflated
 * KnowledgeTabBinding. Binding and click handling are forwarded to the lambdas stored in the
 * BindViewAdapterConfig, always with the data index from getBindPosition, which removes the
 * header's slot from the layout position. When isRefresh is true, each click or long click ends by
 * redrawing the whole list.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.moudle_hzd_charge.databean.ChargeBean
import com.example.moudle_hzd_charge.databinding.KnowledgeTabBinding
import com.dorvevo.common.recycler.BindViewAdapterConfig
import com.dorvevo.common.recycler.FooterViewHolder
import com.dorvevo.common.recycler.HeaderViewHolder
import com.dorvevo.common.recycler.ViewBindAdapter
import com.dorvevo.common.recycler.ViewBindViewHolder

/**
 * isRefresh decides whether the click and long-click handlers call notifyDataSetChanged after the
 * config callback, and callback is passed straight to the base adapter for comparing submitted
 * lists.
 */
class KnowledgeBindAdapter(private val recyclerView: RecyclerView, private val adapterConfig: BindViewAdapterConfig<ChargeBean, KnowledgeTabBinding>,
                      private val isRefresh: Boolean,
                      callback: DiffUtil.ItemCallback<ChargeBean>):
    ViewBindAdapter<ChargeBean, KnowledgeTabBinding>(callback){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == typeHeader) {
            // A header row that reaches this point without a stored header binding throws
            // IllegalStateException instead of producing an empty holder.
            val bind = checkNotNull(
                headerViewBinding
            )
            viewHolder = HeaderViewHolder(bind)
        } else if (viewType == typeFooter) {
            val bind = checkNotNull(
                footerViewBinding
            )
            viewHolder = FooterViewHolder(bind)
        } else {
            // Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the generated
            // binding class by reflection. The null receiver works because the method is static,
            // and false leaves attaching the row to RecyclerView.
            val invoke = (KnowledgeTabBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
                .invoke(null, LayoutInflater.from(recyclerView.context), parent, false)
                    as KnowledgeTabBinding)
            viewHolder = ViewBindViewHolder(invoke)
        }
        return viewHolder
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checks the type at the holder's current layoutPosition rather than the position
        // argument, and header and footer rows get no data and no listeners.
        if (getItemViewType(holder.layoutPosition) == typeNormal) {
            // With a header present, layout position 3 maps to item 2, and without one it stays 3.
            val bindPosition = getBindPosition(holder)
            adapterConfig.bindView?.invoke(
                (holder as ViewBindViewHolder<KnowledgeTabBinding>).bindView,
                getItem(bindPosition),
                bindPosition
            )
            adapterConfig.bindView2?.invoke(
                holder,
                (holder as ViewBindViewHolder<KnowledgeTabBinding>).bindView,
                getItem(bindPosition)
            )
            holder.itemView.setOnClickListener {
                // Recomputed when the tap happens, because the row may have moved since it was
                // bound.
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemClick?.invoke(
                    (holder as ViewBindViewHolder<KnowledgeTabBinding>).bindView,
                    getItem(bindPosition),
                    bindPosition
                )
                if (isRefresh) {
                    notifyDataSetChanged()
                }
            }
            holder.itemView.setOnLongClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemLongClick?.invoke(
                    (holder as ViewBindViewHolder<KnowledgeTabBinding>).bindView,
                    getItem(bindPosition),
                    bindPosition
                )
                if (isRefresh) {
                    notifyDataSetChanged()
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }



    //获得实际绑定数据的角标
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        val holderPosition = holder.layoutPosition
        // Subtracts exactly one slot for the header, so layout position 0 with a header gives -1.
        return if (headerViewBinding != null) holderPosition - 1 else holderPosition
    }
}
