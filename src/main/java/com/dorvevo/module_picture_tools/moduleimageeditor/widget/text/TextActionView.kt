/*
 * Builds the bottom settings panel for the text tool, with a slider that sets text alpha and a
 * horizontal list of color swatches. initBottomView attaches both controls to the binding that
 * createBottomBinding inflates, so it needs that binding to exist first. Slider moves and swatch
 * taps become calls on TextConfigCallBack. While no callback is set, a slider move changes only
 * currentAlpha and nothing is reported.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.text

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.dorvevo.module_picture_tools.databinding.PictureToolsActionTextSettingLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.ColorAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.ColorData
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView
import com.dorvevo.module_picture_tools.mvvm.utils.CustomItemDecoration

class TextActionView(context: Context) :
    BaseActionView<PictureToolsActionTextSettingLayoutBinding>(context) {

    /**
     * Holds the last alpha computed from the slider. It is reset to 0 on every initBottomView and
     * is not read back from the slider's position.
     */
    var currentAlpha = 0f
    @JvmField
    var textConfigCallBack: TextConfigCallBack? = null

    fun setTextConfigCallBack(callBack: TextConfigCallBack?) { textConfigCallBack = callBack }

    override fun createBottomBinding(): PictureToolsActionTextSettingLayoutBinding {
        return PictureToolsActionTextSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "文字"
    }

    override fun initBottomView() {
        currentAlpha = 0f
        bottomBinding.run {
            sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user are forwarded, so progress set from code sends
                    // nothing. Progress 75 is divided by 100 and sent as alpha 0.75.
                    if (fromUser) {
                        currentAlpha = progress / 100f
                        textConfigCallBack?.onChangeTextAlpha(currentAlpha)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })

            val colorAdapter = ColorAdapter(context, ColorData.getDefaultColors())
            colorAdapter.setOnListClickListener { position, value ->
                if (position == 0) {
                    showColorPicker()
                } else {
                    textConfigCallBack?.onChangePaintColor(value!!)
                }
            }

            // The 12dp and 24dp values are converted to pixels with ConvertUtils before they are
            // handed to CustomItemDecoration.
            rvColorListView.addItemDecoration(CustomItemDecoration(
                context,
                ConvertUtils.dp2px(12f).toFloat(),
                ConvertUtils.dp2px(24f).toFloat()
            ))

            rvColorListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvColorListView.adapter = colorAdapter
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }


    interface TextConfigCallBack {
        fun onChangePaintColor(color: Int)
        fun onChangeTextAlpha(alpha: Float)
    }
}
