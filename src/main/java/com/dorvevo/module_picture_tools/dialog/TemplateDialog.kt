/*
 * Centered, fixed-size dialog previewing one template with its cover, title and use count. The
 * enter button passes the template to the caller's callback and then closes the dialog, while the
 * close button only dismisses it.
 */
package com.dorvevo.module_picture_tools.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.blankj.utilcode.util.SizeUtils
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.databinding.PictureToolsDialogTemplateBinding
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import com.dorvevo.module_picture_tools.mvvm.utils.ImageLoadManager

class TemplateDialog(context: Context, val templateInfoEntity: TemplateInfoEntity,  val listener: (TemplateInfoEntity) -> Unit) :
    Dialog(context, R.style.ResultDialog) {

    private val binding by lazy { PictureToolsDialogTemplateBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Size is applied after setContentView, at 300 by 471 dp converted to pixels for the
        // device density.
        window?.attributes?.apply {
            width = SizeUtils.dp2px(300f)
            height = SizeUtils.dp2px(471f)
            gravity = Gravity.CENTER
        }
        initView()
    }

    private fun initView(){
        // Shows use_num followed by a literal w, without converting the number.
        binding.tvUseCount.text = "使用${templateInfoEntity.use_num}w"
        binding.tvTitle.text = templateInfoEntity.material_name
        ImageLoadManager.loadForImageViewNoProxy(binding.rivCover,templateInfoEntity.cover)
        binding.ivDismiss.setOnClickListener {
            dismiss()
        }
        binding.ivEnter.setOnClickListener {
            // The callback runs first, while the dialog is still showing.
            listener.invoke(templateInfoEntity)
            dismiss()
        }
    }
}
