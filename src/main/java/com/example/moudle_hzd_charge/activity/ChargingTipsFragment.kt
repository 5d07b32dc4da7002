/*
 * A fragment screen with a banner ad and several tap targets, each of which starts its own
 * activity. initView loads the banner into flLayout and attaches one click listener per target,
 * and onDestroy releases the banner. No state is kept between calls; the banner is the only thing
 * that needs cleanup. ivTip and tvTip open the same activity.
 */
package com.example.moudle_hzd_charge.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.activity.chargesub.MyChargeZhiShiActivity
import com.example.moudle_hzd_charge.activity.chargesub.MyDeviceActivity
import com.example.moudle_hzd_charge.activity.chargesub.MyInterActivity
import com.example.moudle_hzd_charge.activity.chargesub.MyResolutionActivity
import com.example.moudle_hzd_charge.activity.chargesub.MyStorageActivity
import com.example.moudle_hzd_charge.databinding.ActivityChargingTipsBinding
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.utils.AdUtils
import com.dorvevo.common.BaseViewModel

class ChargingTipsFragment : BaseMvvmFragment<ActivityChargingTipsBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_charging_tips
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Each listener calls requireContext when it runs, not when it is set up, so a click after the
     * fragment is detached throws IllegalStateException instead of starting an activity.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val context = requireActivity()

        // The banner gets the host activity, not the fragment, as its context, and flLayout as its
        // container; onDestroy releases it.
        AdUtils.loadBannerAd(context, binding.flLayout);

        binding!!.tvTab1.setOnClickListener({
            val ctx = requireContext()
            ctx.startActivity(Intent(ctx, MyDeviceActivity::class.java))
        })
        binding!!.tvTab2.setOnClickListener({
            val ctx = requireContext()
            ctx.startActivity(Intent(ctx, MyInterActivity::class.java))
        })
        binding!!.tvTab3.setOnClickListener({
            val ctx = requireContext()
            ctx.startActivity(Intent(ctx, MyStorageActivity::class.java))
        })
        binding!!.tvTab4.setOnClickListener({
            val ctx = requireContext()
            ctx.startActivity(Intent(ctx, MyResolutionActivity::class.java))
        })

        // The icon and the text beside it both open MyChargeZhiShiActivity, so either one works as
        // the tip entry.
        binding!!.ivTip.setOnClickListener({
            val ctx = requireContext()
            ctx.startActivity(Intent(ctx, MyChargeZhiShiActivity::class.java))
        })

        binding!!.tvTip.setOnClickListener({
            val ctx = requireContext()
            ctx.startActivity(Intent(ctx, MyChargeZhiShiActivity::class.java))
        })
    }

    /**
     * destroyBannerAd takes no argument, so AdUtils decides which banner is released, not this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
