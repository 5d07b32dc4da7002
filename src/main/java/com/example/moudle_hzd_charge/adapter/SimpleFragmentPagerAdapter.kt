/*
 * Supplies a ViewPager with two fixed pages, built once when the adapter is constructed and
 * returned by index on each getItem call, with titles paired to them by the same index.
 */
package com.example.moudle_hzd_charge.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.moudle_hzd_charge.fragment.DynamicAnimationFragment
import com.example.moudle_hzd_charge.fragment.DynamicWallpaperFragment
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.common.BaseViewModel

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state, while
 * the others stop at started.
 */
class SimpleFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabTitles = arrayOf("动感动画", "动感壁纸")
    private val fragment = arrayOf<BaseMvvmFragment<out ViewDataBinding, out BaseViewModel>>(
        DynamicAnimationFragment(),
        DynamicWallpaperFragment()
    )


    override fun getItem(position: Int): Fragment {

        return fragment[position]
    }

    override fun getCount(): Int {
        return fragment.size
    }


    /**
     * tabTitles must be at least as long as the fragment array, because getCount reads only the
     * fragment array and a larger index here would throw.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }
}
