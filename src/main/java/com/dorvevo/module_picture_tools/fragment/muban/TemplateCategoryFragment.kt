/*
 * Displays template categories as a horizontal tab strip bound to a pager with one page per
 * category, plus an error view with a retry action. initData asks the model to load the
 * categories. initView watches two model streams: the category list, which builds the tab
 * navigator and the pager adapter, and an error code, which reveals the error container when it
 * equals 0. The retry action sends the same request again, so a successful reload goes back
 * through the category observer and rebuilds both adapters.
 */
package com.dorvevo.module_picture_tools.fragment.muban

import android.view.View

import com.dorvevo.module_picture_tools.adapter.TemplateCategoryTabAdapter
import com.dorvevo.module_picture_tools.adapter.TemplateFragmentAdapter
import com.dorvevo.module_picture_tools.databinding.PictureToolsTemplateCategoryLayoutBinding
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelFragment2
import com.dorvevo.module_picture_tools.photoedit.utils.getDp
import com.dorvevo.module_picture_tools.photoedit.utils.gone
import com.dorvevo.module_picture_tools.photoedit.utils.visible

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TemplateCategoryFragment :
    BaseViewModelFragment2<TemplateEditModel, PictureToolsTemplateCategoryLayoutBinding>() {

    override fun createViewModel(): TemplateEditModel = TemplateEditModel()

    override fun createViewBinding(): PictureToolsTemplateCategoryLayoutBinding =
        PictureToolsTemplateCategoryLayoutBinding.inflate(layoutInflater)

    override fun initData() {
        model.getTemplateCategoryData(viewLifecycleOwner)
    }

    override fun initView(containerView: View) {
        // Null emissions are skipped. Each non-null list builds a new navigator and a new pager
        // adapter, so a reload rebuilds every tab rather than merging into the old ones.
        model.templateCategoryData.observe(this) {
            it?.let {
                binding.errorTipsView.gone()
                val commonNavigator = CommonNavigator(context).apply {
                    adapter = TemplateCategoryTabAdapter(it, binding.viewPager, binding.magicIndicator)
                    isAdjustMode = false
                    // 15 dp is converted to pixels and truncated to Int.
                    leftPadding = 15.getDp().toInt()
                    rightPadding = 15.getDp().toInt()
                }
                binding.magicIndicator.navigator = commonNavigator
                binding.viewPager.adapter = TemplateFragmentAdapter(isTypeTemplate = true, categroyList = it, childFragmentManager)
                // Setting the limit to the category count keeps every page retained; with 6
                // categories the limit is 6.
                binding.viewPager.offscreenPageLimit = it.size
            }
        }
        model.loadRequestError.observe(this) {
            it?.let {
                // Only code 0 shows the error container. Any other code leaves the view unchanged.
                if (it == 0) {
                    binding.errorTipsContainerView.visible()
                }
            }
        }
        binding.errorTipsView.setActionListener {
            model.getTemplateCategoryData(viewLifecycleOwner)
        }
    }
}
