/*
 * Supplies MagicIndicator's CommonNavigator with one text tab per string in data. Each tab draws
 * its own selection, so no indicator line is used. The navigator calls getCount and getTitleView
 * to build the tabs, and its selection callbacks recolour the text and toggle the marker image. A
 * tab tap moves magicIndicator to that position by hand and then tells onListClickListener which
 * index and title were chosen.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.visible
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StickerTabAdapter(magicIndicator: MagicIndicator, data: List<String>) :
    CommonNavigatorAdapter() {
    val magicIndicator: MagicIndicator
    val data: List<String>
    /**
     * Kept as a plain field for Java callers; setOnListClickListener assigns this same field.
     */
    @JvmField
    var onListClickListener: OnListClickListener<String>? = null

    fun setOnListClickListener(listener: OnListClickListener<String>?) { onListClickListener = listener }

    /**
     * These colours are read only inside the selection callbacks below, so a change takes effect
     * the next time a tab is selected or deselected.
     */
    var selecColor = Color.parseColor("#F75D99")
    var unSelecColor = Color.parseColor("#999999")

    init {
        this.magicIndicator = magicIndicator
        this.data = data
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val commonPagerTitleView = CommonPagerTitleView(context)
        //设置内容视图
        commonPagerTitleView.setContentView(R.layout.picture_tools_item_sticker_tab_layout)
        // Both lookups assert non-null. The tab layout must contain tvTabName and ivSelectStatus,
        // or building the tab throws.
        var tvTabName = commonPagerTitleView.findViewById<TextView>(R.id.tvTabName)!!
        var ivSelectStatus = commonPagerTitleView.findViewById<ImageView>(R.id.ivSelectStatus)!!
        tvTabName.text = data[index]

        //添加切换监听
        commonPagerTitleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(selecColor)
                visible(ivSelectStatus)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(unSelecColor)
                // INVISIBLE keeps the marker's space, so a tab's width does not change as the
                // selection moves.
                ivSelectStatus.visibility = View.INVISIBLE
            }

            // This and onEnter are left empty, so tabs switch colour at once on selection instead
            // of blending during a swipe.
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        })
        commonPagerTitleView.setOnClickListener {
            // onPageSelected followed by onPageScrolled with a zero offset tells the indicator
            // that index is now the current, settled page. The listener is told only after that.
            magicIndicator.onPageSelected(index)
            magicIndicator.onPageScrolled(
                index,
                0f,
                0
            )
            onListClickListener?.itemClick(index, data[index])
        }
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null draws no indicator; ivSelectStatus inside each tab marks the selection
        // instead.
        return null
    }

}
