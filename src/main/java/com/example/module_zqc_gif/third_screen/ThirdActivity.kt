/*
 * Hosts the third screen by placing a ThirdFragment into the flContainer slot.
 */
package com.example.module_zqc_gif.third_screen

import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.databinding.ActivityThirdBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel

class ThirdActivity : BaseMvvmActivity<ActivityThirdBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.activity_third
    }

    override fun initView() {
        // Skipped when the fragment manager has already restored a fragment there after
        // recreation, which would otherwise add a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.flContainer, ThirdFragment())
            }.commit()
        }
    }

}
