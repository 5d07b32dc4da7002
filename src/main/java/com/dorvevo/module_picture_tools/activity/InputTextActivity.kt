/*
 * Collects one piece of text for the puzzle editor. start passes any existing text as the
 * "content" extra, and initView prefills the field with it. Confirming hands the trimmed text to
 * the shared listener in OneKeyPuzzleOperationUtils and closes the screen.
 */
package com.dorvevo.module_picture_tools.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleActivityInputTextLayoutBinding
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.module_picture_tools.operation.OneKeyPuzzleOperationUtils

class InputTextActivity :
    BaseViewModelActivity2<OnekeyPuzzleViewmodel, PictureToolsPuzzleActivityInputTextLayoutBinding>() {
    /**
     * Holds the text received at launch; a missing extra becomes the empty string, which leaves
     * the field unfilled.
     */
    var currentText: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, content: String) {
            val intent = Intent(context, InputTextActivity::class.java)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): OnekeyPuzzleViewmodel {
        return OnekeyPuzzleViewmodel()
    }

    override fun createViewBinding(): PictureToolsPuzzleActivityInputTextLayoutBinding {
        return PictureToolsPuzzleActivityInputTextLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            currentText = intent.getStringExtra("content") ?: ""
            if (!TextUtils.isEmpty(currentText)) {
                etInputView.setText(currentText)
            }
            // Closing skips the listener entirely, so nothing is sent back.
            ivClose.setOnClickListener {
                finish()
            }
            ivConfirm.setOnClickListener {
                // Trimming means input of only spaces counts as empty; it is rejected with a toast
                // and the screen stays open.
                val content = etInputView.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容！")
                } else {
                    // With no listener set, the text is lost, but the screen still closes.
                    OneKeyPuzzleOperationUtils.tempOperationListener
                        ?.onUpdateText(content)
                    finish()
                }
            }
        }
    }
}
