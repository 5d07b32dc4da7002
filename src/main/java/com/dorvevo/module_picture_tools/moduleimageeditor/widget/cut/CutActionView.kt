/*
 * Supplies the crop panel of the image editor: a horizontal list with one entry per CutType value,
 * where each tap is forwarded to a registered CutConfigCallBack. The base class is given this
 * panel's bottom binding, its title and its bottom-view setup through the overrides. The click
 * handler reads the callback field each time, so a callback set after setup still receives later
 * taps, and taps made while it is null are dropped.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.cut

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.dorvevo.module_picture_tools.databinding.PictureToolsActionCutSettingLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.CutAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.CutType
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView
import com.dorvevo.module_picture_tools.mvvm.utils.CustomItemDecoration
import com.dorvevo.module_picture_tools.mvvm.utils.QuickClickUtils

class CutActionView(context: Context) :
    BaseActionView<PictureToolsActionCutSettingLayoutBinding>(context) {

    @JvmField
    var cutConfigCallBack: CutConfigCallBack? = null

    fun setCutConfigCallBack(callBack: CutConfigCallBack?) { cutConfigCallBack = callBack }


    override fun createBottomBinding(): PictureToolsActionCutSettingLayoutBinding {
        return PictureToolsActionCutSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "裁剪"
    }

    override fun initBottomView() {
        // The two spacing values are passed in pixels, converted from 20dp and 16dp for the
        // current screen density.
        bottomBinding.rvCutDataView.addItemDecoration(
            CustomItemDecoration(
                context,
                ConvertUtils.dp2px(20f).toFloat(),
                ConvertUtils.dp2px(16f).toFloat()
            )
        )
        bottomBinding.rvCutDataView.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )

        // values() returns the constants in declaration order, so the list shows them in that
        // order.
        val cutAdapter = CutAdapter(context, CutType.values().toList())
        cutAdapter.setOnListClickListener { position, itemData ->
            if (QuickClickUtils.isFastClick()) return@setOnListClickListener
            cutConfigCallBack?.onCutConfigChange(itemData)
        }
        bottomBinding.rvCutDataView.adapter = cutAdapter
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    /**
     * Receives the CutType of the tapped list entry.
     */
    interface CutConfigCallBack {
        fun onCutConfigChange(cutType: CutType)
    }
}
