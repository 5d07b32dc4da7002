/*
 * Modal popup with ad, VIP and cancel buttons that reports the choice to one registered
 * OnPopupClickButtonListener. onCreate inflates the view binding and wires each button to call the
 * listener first and then dismiss. The binding is cleared when the dialog is dismissed.
 */
package com.cyredex.module_itjs_widget.helper

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.cyredex.module_itjs_widget.R
import com.cyredex.module_itjs_widget.databinding.DialogPopupConfigBinding

class PopupConfigDialog : Dialog {
    private var binding: DialogPopupConfigBinding? = null
    private var onPopupClickButtonListener: OnPopupClickButtonListener? = null
    constructor(context: Context) : super(context, R.style.StylePopupDialog){
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPopupConfigBinding.inflate(layoutInflater)
        if (binding != null){
            setContentView(binding!!.root)
            // The close icon and the cancel text both report onCancelClick; with no listener set,
            // a tap only dismisses the dialog.
            binding!!.ivClose.setOnClickListener {
                onPopupClickButtonListener?.onCancelClick()
                dismiss()
            }
            binding!!.tvCancel.setOnClickListener {
                onPopupClickButtonListener?.onCancelClick()
                dismiss()
            }
            binding!!.tvAd.setOnClickListener {
                onPopupClickButtonListener?.onAdClick()
                dismiss()
            }
            binding!!.tvVip.setOnClickListener {
                onPopupClickButtonListener?.onVipClick()
                dismiss()
            }
            // Touches outside are ignored, but a back press still cancels the dialog without
            // calling the listener.
            setCanceledOnTouchOutside(false)
            setOnDismissListener { binding = null }
        }
    }

    fun setOnPopupClickButtonListener(listener:OnPopupClickButtonListener){
        onPopupClickButtonListener = listener
    }


}
