/*
 * Builds the bottom settings panel for freehand drawing, which switches between pen and eraser and
 * has one size slider plus a color list for the pen. currentPaintType (1 pen, 2 eraser) and
 * currentSize are the shared state: the mode icons change the type and call changeSelectStatus,
 * and the slider changes the size and calls sizeCallBack. changeSelectStatus updates the icons and
 * color controls, reports the mode, then resends the size, so the newly active tool receives the
 * current size.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget.tuya

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.databinding.PictureToolsActionPaintSettingLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.ColorAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.ColorData
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.gone
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.visible
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView
import com.dorvevo.module_picture_tools.mvvm.utils.CustomItemDecoration

/**
 * 画笔橡皮
 */
class PaintActionView(context: Context) : BaseActionView<PictureToolsActionPaintSettingLayoutBinding>(context) {

    @JvmField
    var paintConfigCallBack: PaintConfigCallBack? = null

    fun setPaintConfigCallBack(callBack: PaintConfigCallBack?) { paintConfigCallBack = callBack }

    /**
     * Both changeSelectStatus and sizeCallBack treat any value other than 1 as the eraser.
     */
    var currentPaintType = 1 // 1 画笔  2  橡皮
    /**
     * Pen and eraser share one size. With size 20 on the pen, tapping the eraser sends
     * onChangePaintMode(2) and then onChangeEraserSize(20).
     */
    var currentSize = 5

    override fun createBottomBinding(): PictureToolsActionPaintSettingLayoutBinding {
        return PictureToolsActionPaintSettingLayoutBinding
            .inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "画笔"
    }

    override fun initBottomView() {
        currentPaintType = 1
        currentSize = 5
        // This runs before the listeners are attached, so a callback that is already set receives
        // mode 1 and pen size 5 here.
        changeSelectStatus()
        bottomBinding.run {

            ivEraser.setOnClickListener {
                currentPaintType = 2
                changeSelectStatus()
            }

            // This icon switches back to pen mode, and only the slider changes the size.
            ivPenSize.setOnClickListener {
                currentPaintType = 1
                changeSelectStatus()
            }

            sbPenSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Raw slider progress is used as the size without scaling, and it goes to
                        // the pen or the eraser according to the current mode.
                        currentSize = progress
                        sizeCallBack()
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
                    paintConfigCallBack?.onChangePaintColor(value!!)
                }
            }

            rvColorListView.addItemDecoration(
                CustomItemDecoration(
                    context,
                    ConvertUtils.dp2px(12f).toFloat(),
                    ConvertUtils.dp2px(24f).toFloat()
                )
            )

            rvColorListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvColorListView.adapter = colorAdapter
        }
    }

    fun changeSelectStatus() {
        if (currentPaintType == 1) {
            bottomBinding.ivPenSize.setImageResource(R.drawable.picture_tools_image_editor_icon_pen_sel)
            bottomBinding.ivEraser.setImageResource(R.drawable.picture_tools_image_editor_icon_rubber_nor)

            bottomBinding.rvColorListView.visible()
            bottomBinding.tvPenColor.visible()

            bottomBinding.tvPenSize.text = "画笔大小"
        } else {
            bottomBinding.ivPenSize.setImageResource(R.drawable.picture_tools_image_editor_icon_pen_nor)
            bottomBinding.ivEraser.setImageResource(R.drawable.picture_tools_image_editor_icon_rubber_sel)

            // In eraser mode the color list and its label are hidden, so a color can be picked
            // only in pen mode.
            bottomBinding.rvColorListView.gone()
            bottomBinding.tvPenColor.gone()

            bottomBinding.tvPenSize.text = "橡皮粗细"
        }
        // The mode is reported before the size, so the size call that follows arrives after the
        // tool switch.
        paintConfigCallBack?.onChangePaintMode(currentPaintType)
        sizeCallBack()
    }

    /**
     * Sends currentSize to onChangePaintSize for type 1 and to onChangeEraserSize for any other
     * type. Nothing is sent while paintConfigCallBack is null.
     */
    fun sizeCallBack() {
        if (currentPaintType == 1) {
            paintConfigCallBack?.onChangePaintSize(currentSize)
        } else {
            paintConfigCallBack?.onChangeEraserSize(currentSize)
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    interface PaintConfigCallBack {
        fun onChangePaintColor(color: Int)
        fun onChangePaintMode(mode: Int)
        fun onChangePaintSize(size: Int)
        fun onChangeEraserSize(size: Int) // 橡皮
    }
}
