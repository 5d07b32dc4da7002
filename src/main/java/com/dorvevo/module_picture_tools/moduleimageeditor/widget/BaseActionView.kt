/*
 * Provides an abstract edit panel: a title bar with close and confirm buttons over a container
 * that holds the subclass's own editing layout. The constructor inflates everything, asks the
 * subclass for its title and bottom binding, then calls initBottomView. Confirm and close each
 * notify actionCallBack, then empty and hide bottomContainerView when it is set.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.dorvevo.module_picture_tools.databinding.PictureToolsBaseActionViewLayoutBinding
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.gone

/**
 * 顶部为标题栏（关闭、确认按钮），底部容器放置子类提供的编辑布局
 */
abstract class BaseActionView<B : ViewBinding>(context: Context) : RelativeLayout(context) {

    @JvmField
    var bottomContainerView: RelativeLayout? = null

    fun setBottomContainerView(view: RelativeLayout?) { bottomContainerView = view }

    private lateinit var binding: PictureToolsBaseActionViewLayoutBinding

    //接口数据
    @JvmField
    var actionCallBack: ActionCallBack? = null

    fun setActionCallBack(callBack: ActionCallBack?) { actionCallBack = callBack }

    lateinit var bottomBinding: B
    abstract fun createBottomBinding(): B

    abstract fun initBottomView()

    abstract fun getActionTitle(): String

    /**
     * Runs during construction, so subclass overrides of createBottomBinding, getActionTitle and
     * initBottomView execute before the subclass's own properties are initialised.
     */
    init {
        initView()
    }

    fun initView() {
        // A clickable view consumes touches, which keeps them from reaching views beneath the
        // panel.
        isClickable = true
        binding = PictureToolsBaseActionViewLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams(-1, -1))
        binding.tvTitle.text = getActionTitle()
        binding.ivClose.setOnClickListener {
            onClose()
        }
        binding.ivConfirm.setOnClickListener {
            onConfirm()
        }
        //创建并添加底部编辑布局
        bottomBinding = createBottomBinding()
        bottomBinding?.apply {
            binding.bottomContainer.addView(root, LayoutParams(-1, -1))
            initBottomView()
        }

    }

    /**
     * Subclasses overriding this must call super to keep both the callback and the hiding of the
     * container.
     */
    open fun onConfirm() {
        actionCallBack?.onConfirm()
        bottomContainerView?.apply {
            removeAllViews()
            gone()
        }
    }

    open fun onClose() {
        actionCallBack?.onClose()
        bottomContainerView?.apply {
            removeAllViews()
            gone()
        }
    }

    fun showColorPicker() {
        // Does nothing when the context is not an AppCompatActivity; otherwise the dialog opens
        // preset to white.
        if (context is AppCompatActivity) {
            ColorPickerDialog.newBuilder().setColor(Color.WHITE).show(context as AppCompatActivity)
        }
    }


    interface ActionCallBack {

        fun onConfirm()

        fun onClose()
    }
}
