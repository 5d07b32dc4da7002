/*
 * Shows template categories as a scrolling tab strip tied to a pager with one page per category,
 * filled from the view model. initView first registers observers and then requests the data. Each
 * category list that arrives rebuilds the tab navigator and the pager adapter. An error value of 0
 * shows the error container, and its action button requests the data again.
 */
package com.dorvevo.module_picture_tools.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvevo.module_picture_tools.adapter.TemplateCategoryTabAdapter
import com.dorvevo.module_picture_tools.adapter.TemplateFragmentAdapter
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleActivityMaterialBinding
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.module_picture_tools.photoedit.utils.getDp
import com.dorvevo.module_picture_tools.photoedit.utils.gone
import com.dorvevo.module_picture_tools.photoedit.utils.visible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 一键拼版列表界面
 * */
@Route(path = "/modulePictureTools/route/ACTIVITY_MATERIAL")
class MaterialActivity: BaseViewModelActivity2<OnekeyPuzzleViewmodel, PictureToolsPuzzleActivityMaterialBinding>() {
    override fun createViewModel(): OnekeyPuzzleViewmodel = ViewModelProvider(this, defaultViewModelProviderFactory)[OnekeyPuzzleViewmodel::class.java]

    override fun createViewBinding(): PictureToolsPuzzleActivityMaterialBinding = PictureToolsPuzzleActivityMaterialBinding.inflate(layoutInflater)

    @SuppressLint("InvalidataBinding")
    override fun initView() = with(model) {
        templateCategoryData.observe(this@MaterialActivity) {
            binding.errorTipsView.gone()
            val commonNavigator = CommonNavigator(this@MaterialActivity)
            // The list must not be null, because `!!` throws. The same list feeds both the tab
            // adapter and the pager adapter below.
            commonNavigator.adapter = TemplateCategoryTabAdapter(it!!, binding.viewPager, binding.magicIndicator)
            // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
            // stretching the tabs to fill its width.
            commonNavigator.isAdjustMode = false
            commonNavigator.leftPadding = 15.getDp().toInt()
            commonNavigator.rightPadding = 15.getDp().toInt()
            binding.magicIndicator.navigator = commonNavigator
            val templateFragmentAdapter = TemplateFragmentAdapter(false, it, supportFragmentManager)
            binding.viewPager.adapter = templateFragmentAdapter
            // The limit equals the category count, so with 4 categories the pager keeps up to 4
            // pages on each side, which is every page once it has been created.
            binding.viewPager.offscreenPageLimit = it.size
        }
        loadRequestError.observe(this@MaterialActivity) {
            // Only the value 0 shows the error UI; any other error value is ignored here.
            if (it == 0) {
                binding.errorTipsContainerView.visible()
            }
        }
        binding.errorTipsView.setActionListener {
            getTemplateCategoryData(this@MaterialActivity)
        }
        // This runs after both observers are registered, so the first result or error has a
        // listener.
        getTemplateCategoryData(this@MaterialActivity)
        // `with` returns its last expression, so this makes the expression-bodied initView return
        // Unit.
        Unit
    }
}
