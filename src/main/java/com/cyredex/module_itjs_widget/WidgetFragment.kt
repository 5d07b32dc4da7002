/*
 * Shows the fragment_widget layout through the shared MVVM base fragment with a plain
 * BaseViewModel, sets up no views, and returns 0 from initBR.
 */
package com.cyredex.module_itjs_widget

import android.os.Bundle
import android.view.View

import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.cyredex.module_itjs_widget.databinding.FragmentWidgetBinding

class WidgetFragment : BaseMvvmFragment<FragmentWidgetBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_widget
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

}
