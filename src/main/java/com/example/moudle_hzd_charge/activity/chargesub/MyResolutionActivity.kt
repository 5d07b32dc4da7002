/*
 * Shows a screen-info page: initView asks JavaInformationFoolsUtils for the width, the retina and
 * high-contrast flags, the density, the aspect ratio and the physical size. It writes each result
 * into a text view once, with no later refresh.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databinding.ActivityResolutionBinding
import com.example.moudle_hzd_charge.utils.JavaInformationFoolsUtils
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.BaseViewModel

class MyResolutionActivity : BaseMvvmActivity<ActivityResolutionBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_resolution
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvFenbianlv.text = JavaInformationFoolsUtils.getScreenWidth(this)
        // Each boolean check is shown as "是" (yes) or "否" (no).
        if (JavaInformationFoolsUtils.isRetinaScreen(this))
            binding.tvInterTypeContent.text = "是"
        else
            binding.tvInterTypeContent.text = "否"

        if (JavaInformationFoolsUtils.isHighContrastModeEnabled(this))
            binding.tvWIpContent.text = "是"
        else
            binding.tvWIpContent.text = "否"

        // A density of 440 is shown as "440dpi".
        binding.tvNIpContent.text =
            JavaInformationFoolsUtils.getScreenDensityDPI(this).toString() + "dpi"
        // Aspect ratio and size are shown through plain toString, with no rounding or units added
        // here.
        binding.tvZYm.text = JavaInformationFoolsUtils.getScreenAspectRatio(this).toString()

        binding.tvChicun.text = JavaInformationFoolsUtils.calcScreenSize(this).toString()
    }

    override fun initBR(): Int {
        return 0
    }
}
