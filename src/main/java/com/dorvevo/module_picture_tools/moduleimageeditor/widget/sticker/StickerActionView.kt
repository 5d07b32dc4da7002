/*
 * Supplies the sticker panel: a tab strip and a paged view, both built from the keys of
 * CacheUtils.stickerMaps. Tab positions and page positions line up as long as both lists take the
 * keys in the same order. Tapping a tab moves the pager to the page at that same position without
 * animation. Tapping a sticker on a page forwards its StickerData to the registered
 * StickerConfigCallBack, or is dropped while none is set.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker

import android.content.Context
import android.view.LayoutInflater

import com.dorvevo.module_picture_tools.databinding.PictureToolsActionStickerSettingLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.StickerTabAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.StickerViewPagerAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.StickerData
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.CacheUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerActionView(context: Context) :
    BaseActionView<PictureToolsActionStickerSettingLayoutBinding>(context) {

    @JvmField
    var stickerConfigCallBack: StickerConfigCallBack? = null

    fun setStickerConfigCallBack(callBack: StickerConfigCallBack?) { stickerConfigCallBack = callBack }

    override fun createBottomBinding(): PictureToolsActionStickerSettingLayoutBinding {
        return PictureToolsActionStickerSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "贴图"
    }

    override fun initBottomView() {
        // With swiping disabled, pages change only through tab taps, which keeps the pager in step
        // with the tab strip.
        bottomBinding.viewPager.isUserInputEnabled = false

        val commonNavigator = CommonNavigator(context)
        val mStickerTabAdapter =
            StickerTabAdapter(
                bottomBinding.magicIndicator,
                CacheUtils.stickerMaps.keys.toList()
            )
        // The tab's position is used directly as the page index, relying on both adapters
        // receiving the keys in the same order.
        mStickerTabAdapter.setOnListClickListener { position, itemData ->
            bottomBinding.viewPager.setCurrentItem(position, false)
        }
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = mStickerTabAdapter
        bottomBinding.magicIndicator.navigator = commonNavigator
        // toMutableList gives the pager adapter its own list of the keys, in the same order as the
        // tab list built above.
        bottomBinding.viewPager.adapter = StickerViewPagerAdapter(
            context,
            CacheUtils.stickerMaps.keys.toMutableList()
        ).apply {
            // The callback is read at tap time, so one registered after setup still receives
            // sticker taps.
            setOnStickerClickLister { position, stickerData ->
                stickerConfigCallBack?.onStickerClick(stickerData)
            }
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    /**
     * Receives the StickerData of the tapped sticker.
     */
    interface StickerConfigCallBack {
        fun onStickerClick(stickerData: StickerData)
    }
}
