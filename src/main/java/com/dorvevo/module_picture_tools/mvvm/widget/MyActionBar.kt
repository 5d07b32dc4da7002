package com.dorvevo.module_picture_tools.mvvm.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dorvevo.module_picture_tools.databinding.PictureToolsBaseActionBarLayoutBinding

/** The title bar of the puzzle screens: back closes the screen, the right text runs the given action. */
class MyActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val binding = PictureToolsBaseActionBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.backClose.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setRightTextClick(block: () -> Unit) {
        binding.rightTextBtn.setOnClickListener { block() }
    }
}
