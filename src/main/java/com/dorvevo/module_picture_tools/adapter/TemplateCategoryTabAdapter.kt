/*
 * Feeds a MagicIndicator navigator with one text tab per SecondFolder, labelled with its
 * category_name. Tapping a tab switches the ViewPager and pushes the same index into the
 * indicator. The title view's selection callbacks swap the text colour and background, and no
 * separate indicator line is drawn.
 */
package com.dorvevo.module_picture_tools.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.home.SecondFolder

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TemplateCategoryTabAdapter(
    val categoryData: List<SecondFolder>,
    val viewPager: ViewPager,
    val magicIndicator: MagicIndicator
) : CommonNavigatorAdapter() {
    /**
     * Selected tabs use selectColor with a background drawable, and deselected tabs use
     * unSelectColor with no background.
     */
    val selectColor = Color.parseColor("#714032")
    val unSelectColor = Color.parseColor("#4F4F4F")
    var onClickSearch: (() -> Unit)? = null
    override fun getCount(): Int {
        return categoryData.size
    }

    /**
     * Called for each index from 0 to getCount() - 1, so categoryData[index] stays in range.
     * tvTabName is captured by both the click listener and the selection listener below.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.picture_tools_puzzle_item_category_tab)
        val tvTabName = commonPagerTitleView.findViewById<TextView>(R.id.tvTabName)
        tvTabName.text = categoryData[index].category_name
        commonPagerTitleView.setOnClickListener {
            // Jumps to the page without smooth scrolling, then tells the indicator directly that
            // index is selected and settled at offset 0, so the tab highlight moves at once.
            viewPager.setCurrentItem(index, false)
            magicIndicator.onPageSelected(index)
            magicIndicator.onPageScrolled(index, 0f, 0)
        }


        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(selectColor)
                tvTabName.setBackgroundResource(R.drawable.picture_tools_a_shouye_ban_26_bg)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(unSelectColor)
                tvTabName.background = null
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }
        })
        return commonPagerTitleView
    }

    /**
     * Returning null means the navigator draws no indicator, so selection shows only through
     * onSelected and onDeselected.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {

        return null
    }
}
