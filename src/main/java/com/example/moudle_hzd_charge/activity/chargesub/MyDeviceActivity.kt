/*
 * Shows a device-info screen: initView makes the status bar translucent, wires the back arrow to
 * close the screen and fills text views with the phone model and Android release from the platform
 * Build class.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databinding.ActivityDeviceBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.BaseViewModel

class MyDeviceActivity : BaseMvvmActivity<ActivityDeviceBinding, BaseViewModel>(){
    override fun initLayout(): Int {
        return R.layout.activity_device
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        BaseUtils.setStatusBarLucency(this)
        // Build.MODEL is the end-user model name reported by the firmware, shown exactly as
        // returned.
        binding.tvPhotoDevice.text = android.os.Build.MODEL
        if (("android" + android.os.Build.VERSION.RELEASE).lowercase().contains("android")) {
            binding.tvAndroid.text = "Android"
            binding.tvSystemTypeContent.text = "Android"
        } else {
            binding.tvAndroid.text = "IOS"
            binding.tvSystemTypeContent.text = "IOS"
        }
        // RELEASE is the user-visible version string, for example "13", not the numeric API level.
        binding.tvSystemBanben.text = android.os.Build.VERSION.RELEASE
    }

    override fun initBR(): Int {
        return 0
    }
}
