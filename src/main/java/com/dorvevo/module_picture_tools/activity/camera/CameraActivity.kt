/*
 * Screen that pairs a plain BaseViewModel2 with the inflated camera layout binding. The base class
 * calls createViewModel, createViewBinding and initView, and this screen adds nothing beyond
 * setting the status bar.
 */
package com.dorvevo.module_picture_tools.activity.camera

import android.app.Activity

import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityCameraBinding
import com.dorvevo.module_picture_tools.mvvm.utils.MyStatusBarUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModel2
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelActivity2

class CameraActivity : BaseViewModelActivity2<BaseViewModel2, PictureToolsActivityCameraBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): PictureToolsActivityCameraBinding {
        return PictureToolsActivityCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The status bar colour is given as a hex string here rather than taken from a resource.
        MyStatusBarUtils.setStatusBar(this as Activity, "#ffffff")
    }
}
