/*
 * Supplies the template pager with one TemplateItemFragment per SecondFolder in categroyList, and
 * tells each whether it is in template mode. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package com.dorvevo.module_picture_tools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorvevo.module_picture_tools.fragment.TemplateItemFragment
import com.dorvevo.module_picture_tools.home.SecondFolder

class TemplateFragmentAdapter(
    val isTypeTemplate: Boolean = false,
    var categroyList: List<SecondFolder>,
    val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return categroyList!!.size
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter only calls getItem when no fragment exists yet for that position,
        // so a fresh one is built and given its folder here.
        val secondCategoryItemFragment = TemplateItemFragment(isTypeTemplate)
        secondCategoryItemFragment.childrenFolder = categroyList[position]
        return secondCategoryItemFragment
    }
}
