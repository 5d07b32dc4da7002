/*
 * Turns the fragment_main_widget layout into a menu of four tiles; tapping one asks ARouter to
 * open an activity by its route path.
 */
package com.cyredex.module_itjs_widget

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.BaseUtils
import com.cyredex.module_itjs_widget.databinding.FragmentMainWidgetBinding

class WidgetMainFragment2 : BaseMvvmFragment<FragmentMainWidgetBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_main_widget
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // requireActivity throws if the fragment is not attached, so this setup relies on initView
        // running while the fragment has a host activity.
        val activity = requireActivity()
        // The status bar call gets the host activity, not the fragment's view, so it acts on the
        // whole window the fragment sits in.
        BaseUtils.setStatusBarLucency(activity)
        // Each route string must match the path registered with ARouter character for character,
        // since nothing here checks it before navigation.
        binding.widget1.setOnClickListener {
            ARouter.getInstance().build("/hpImgToGif/HpImgToGifMainActivity").navigation()
        }
        binding.widget2.setOnClickListener {
            ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU").navigation()
        }
        binding.widget3.setOnClickListener {
            ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO").navigation()
        }
        binding.widget4.setOnClickListener {
            ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU").navigation()
        }
    }

    override fun initBR(): Int {
        return 0
    }

}
