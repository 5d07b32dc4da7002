/*
 * Fragment form of the same category screen. It keeps its own fragment-scoped view model and does
 * all its setup in initData. Each category list from the view model rebuilds the tab strip and a
 * pager whose pages are nested child fragments. An error value of 0 shows the error container, and
 * its action button retries the request.
 */
package com.dorvevo.module_picture_tools.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorvevo.module_picture_tools.adapter.TemplateCategoryTabAdapter
import com.dorvevo.module_picture_tools.adapter.TemplateFragmentAdapter
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleActivityMaterialBinding
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelFragment2
import com.dorvevo.module_picture_tools.photoedit.utils.getDp
import com.dorvevo.module_picture_tools.photoedit.utils.gone
import com.dorvevo.module_picture_tools.photoedit.utils.visible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 一键拼版列表界面
 * */
class MaterialFragment: BaseViewModelFragment2<OnekeyPuzzleViewmodel, PictureToolsPuzzleActivityMaterialBinding>() {

    override fun createViewModel(): OnekeyPuzzleViewmodel = ViewModelProvider(this, defaultViewModelProviderFactory)[OnekeyPuzzleViewmodel::class.java]

    override fun createViewBinding(): PictureToolsPuzzleActivityMaterialBinding = PictureToolsPuzzleActivityMaterialBinding.inflate(layoutInflater)

    /**
     * Nothing is done here; observers and the first request are set up in initData.
     */
    override fun initView(containerView: View) {
    }

    @SuppressLint("InvalidataBinding")
    override fun initData() = with(model) {
        templateCategoryData.observe(this@MaterialFragment) {
            binding.errorTipsView.gone()
            val commonNavigator = CommonNavigator(requireContext())
            // This throws if the posted list is null. The navigator takes its context from
            // requireContext(), which needs the fragment to be attached.
            commonNavigator.adapter = TemplateCategoryTabAdapter(it!!, binding.viewPager, binding.magicIndicator)
            commonNavigator.isAdjustMode = false
            commonNavigator.leftPadding = 15.getDp().toInt()
            commonNavigator.rightPadding = 15.getDp().toInt()
            binding.magicIndicator.navigator = commonNavigator
            // The pages live inside this fragment, so they are managed by childFragmentManager and
            // not by the activity's manager.
            val templateFragmentAdapter = TemplateFragmentAdapter(false, it, childFragmentManager)
            binding.viewPager.adapter = templateFragmentAdapter
            // This keeps up to as many pages on each side as there are categories, so pages are
            // not destroyed while the user swipes between tabs.
            binding.viewPager.offscreenPageLimit = it.size
        }
        loadRequestError.observe(this@MaterialFragment) {
            if (it == 0) {
                binding.errorTipsContainerView.visible()
            }
        }
        binding.errorTipsView.setActionListener {
            getTemplateCategoryData(this@MaterialFragment)
        }
        // The first load is requested only after the observers exist. The retry listener above
        // calls the same method.
        getTemplateCategoryData(this@MaterialFragment)
        // This makes the `with` block, and so initData, evaluate to Unit.
        Unit
    }
}
