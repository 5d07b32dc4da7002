/*
 * Hosts the charge animation screen, which has a banner ad, a ViewPager filled by
 * SimpleFragmentPagerAdapter and a tab layout bound to that pager. initView builds the pager
 * before linking the tabs, so the tabs can read the adapter's page titles. onDestroy releases the
 * banner through AdUtils.
 */
package com.example.moudle_hzd_charge.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.adapter.SimpleFragmentPagerAdapter
import com.example.moudle_hzd_charge.databinding.FragmentChargeAnimationBinding
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.utils.AdUtils
import com.dorvevo.common.BaseViewModel

class ChargeAnimationFragment : BaseMvvmFragment<FragmentChargeAnimationBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_charge_animation
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViewPager()
        // setupWithViewPager needs the adapter that initViewPager has already set, since it
        // creates one tab per adapter page from getPageTitle.
        binding.tabLayout3.setupWithViewPager(binding.viewPager)
    }

    private fun initViewPager() {
        //banner广告
        AdUtils.loadBannerAd(requireActivity(), binding.flLayout)
        //viewpager
        binding.viewPager.adapter = SimpleFragmentPagerAdapter(childFragmentManager)
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab selection in step with the page. For example, swiping to page 1
            // selects tab index 1, and the safe call skips the step when getTabAt returns null.
            override fun onPageSelected(position: Int) { //当viewpager切换时，切换对应tab的选中状态
                binding.tabLayout3.getTabAt(position)?.select()
            }
        })

    }

    override fun initBR(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
