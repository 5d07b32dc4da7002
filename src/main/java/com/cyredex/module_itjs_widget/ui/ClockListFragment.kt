/*
 * Fragment for the clock list layout, tied to FragmentClockListBinding and OtherWidgetModel; it
 * returns 0 from initBR, and its initView does nothing with the view.
 */
package com.cyredex.module_itjs_widget.ui

import android.os.Bundle
import android.view.View

import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.cyredex.module_itjs_widget.R
import com.cyredex.module_itjs_widget.databinding.FragmentClockListBinding
import com.cyredex.module_itjs_widget.model.OtherWidgetModel

class ClockListFragment : BaseMvvmFragment<FragmentClockListBinding, OtherWidgetModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_clock_list
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

}
