/*
 * Supplies the filter panel: a tab strip built from the keys of FilterConfig.filterMaps, a
 * horizontal list showing the filters under the chosen key, and a button that reports the
 * unfiltered image. Choosing a tab calls changeAdapter, which builds a new FilterAdapter from that
 * key's data, installs it on the list and stores it in filterAdapter. The original-image button
 * then clears the selection on whichever adapter was stored last. Every choice leaves the panel
 * through FilterConfigCallBack.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.filter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.databinding.PictureToolsActionFilterSettingLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.FilterAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.StickerTabAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.FilterConfig
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.FilterData
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView
import com.dorvevo.module_picture_tools.mvvm.utils.CustomItemDecoration

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FilterActionView(context: Context) :
    BaseActionView<PictureToolsActionFilterSettingLayoutBinding>(context) {

    @JvmField
    var filterConfigCallBack: FilterConfigCallBack? = null

    fun setFilterConfigCallBack(callBack: FilterConfigCallBack?) { filterConfigCallBack = callBack }
    /**
     * Holds the adapter currently shown in the list; changeAdapter overwrites it on every
     * successful tab change.
     */
    var filterAdapter: FilterAdapter? = null
    init {
        // The safe cast keeps the list's existing adapter only if it is a FilterAdapter; otherwise
        // the field stays null until changeAdapter runs.
        filterAdapter = bottomBinding.rvCutDataView.adapter as? FilterAdapter
    }
    override fun createBottomBinding(): PictureToolsActionFilterSettingLayoutBinding {
        return PictureToolsActionFilterSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "滤镜"
    }

    override fun initBottomView() {
        val commonNavigator = CommonNavigator(context)
        val mStickerTabAdapter =
            StickerTabAdapter(
                bottomBinding.filterTabView,
                FilterConfig.filterMaps.keys.toList()
            )
        mStickerTabAdapter.setOnListClickListener { position, itemData ->
            changeAdapter(itemData)
        }
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = mStickerTabAdapter
        bottomBinding.filterTabView.navigator = (commonNavigator)

        bottomBinding.rvCutDataView.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        bottomBinding.rvCutDataView.addItemDecoration(
            CustomItemDecoration(
                context,
                ConvertUtils.dp2px(19f).toFloat(),
                ConvertUtils.dp2px(19f).toFloat()
            )
        )

        // Fills the list with one key's filters at setup; if that key is missing from
        // FilterConfig.filterMaps, changeAdapter does nothing and the field keeps its earlier
        // value.
        changeAdapter("人像")
        // Original image: clear the filter selection and report the unfiltered entry
        bottomBinding.tvOriginImg.setOnClickListener {
            // Setting -1, a position no row has, and then redrawing all rows removes the visible
            // selection from the current adapter.
            filterAdapter?.selectPosition = -1
            filterAdapter?.notifyDataSetChanged()
            filterConfigCallBack?.onFilterConfigChange(
                FilterData(
                    R.drawable.picture_tools_img_afilter_aportrait,
                    "原图",
                    ""
                )
            )

        }
    }

    /**
     * A fresh adapter is built on every call instead of swapping data, so the selection held by
     * the previous adapter is discarded; keys with no entry leave both the list and the field
     * untouched.
     */
    fun changeAdapter(filterType: String) {
        FilterConfig.filterMaps[filterType]?.let { datas ->
            filterAdapter = FilterAdapter(context, datas)
            // Each new adapter gets its own listener, which forwards the tapped FilterData
            // unchanged.
            filterAdapter?.setOnListClickListener { position, itemData ->
                filterConfigCallBack?.onFilterConfigChange(itemData)
            }
            bottomBinding.rvCutDataView.adapter = filterAdapter
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    /**
     * Receives either a tapped filter entry or the fixed entry built by the original-image button.
     */
    interface FilterConfigCallBack {
        fun onFilterConfigChange(filterConfig: FilterData)
    }
}
