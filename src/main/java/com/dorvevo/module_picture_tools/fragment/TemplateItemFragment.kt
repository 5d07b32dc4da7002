/*
 * Shows the templates of one category folder in a two-column staggered grid, with load-more paging
 * and an error or empty view, all fed by the view model's observed data. Tapping a template passes
 * through a quick-click check, a counted reward-video ad, an optional template dialog and a
 * gallery permission request, and only then asks the view model to download the material. When the
 * view model reports a successful download, a photo picker opens for the template's image count,
 * and the chosen URIs go with the template to the one-key puzzle screen. currentTemplateEntity
 * carries the tapped entity from the tap to the download-success observer.
 */
package com.dorvevo.module_picture_tools.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.JtXXPermissions
import com.dorvevo.module_picture_tools.activity.OnekeyPuzzleViewmodel
import com.dorvevo.module_picture_tools.adapter.TemplateListAdapter
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleFragmentItemTemplateBinding
import com.dorvevo.module_picture_tools.dialog.TemplateDialog
import com.dorvevo.module_picture_tools.home.SecondFolder
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import com.dorvevo.module_picture_tools.mvvm.utils.QuickClickUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelFragment2
import com.dorvevo.module_picture_tools.photoedit.utils.gone
import com.dorvevo.module_picture_tools.photoedit.utils.visible

/**
 * When isTypeTemplate is true, a tap shows TemplateDialog first and asks for permission only after
 * the dialog's callback. When it is false, the tap goes straight to the permission request.
 */
class TemplateItemFragment(val isTypeTemplate: Boolean) :
    BaseViewModelFragment2<OnekeyPuzzleViewmodel, PictureToolsPuzzleFragmentItemTemplateBinding>() {

    var templateListAdapter: TemplateListAdapter? = null

    /**
     * Its _id is the category that gets requested. While it is null, the initial load, retry and
     * load-more do nothing.
     */
    var childrenFolder: SecondFolder? = null

    /**
     * 当前操作的模板实体
     */
    var currentTemplateEntity: TemplateInfoEntity? = null

    override fun createViewModel(): OnekeyPuzzleViewmodel {
        return OnekeyPuzzleViewmodel()
    }

    override fun createViewBinding(): PictureToolsPuzzleFragmentItemTemplateBinding {
        return PictureToolsPuzzleFragmentItemTemplateBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // The adapter is built only if the fragment has a context; otherwise it stays null and the
        // safe calls on it are skipped.
        templateListAdapter = context?.let { TemplateListAdapter(it, arrayListOf()) }
        templateListAdapter?.setOnListClickListener { position, entity ->
            if (QuickClickUtils.isFastClick()) {
                return@setOnListClickListener
            }

            AdUtils.loadCountRewardVideoAd(requireContext()) {
                if (isTypeTemplate) {
                    TemplateDialog(requireActivity(), entity) {
                        JtXXPermissions.requestGallery(requireContext()) {
                            // The entity is stored before the download starts, so the success
                            // observer later reads the same template.
                            currentTemplateEntity = entity
                            model.downloadMaterial(entity)
                        }
                    }.show()
                } else {
                    JtXXPermissions.requestGallery(requireContext()) {
                        currentTemplateEntity = entity
                        model.downloadMaterial(entity)
                    }
                }
            }
        }

        binding.rvTemplateView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        //设置适配器
        binding.rvTemplateView.adapter = templateListAdapter

        // Every error ends the load-more spinner. Code 1 hides the list behind a load-failure
        // message and code 5 behind a no-data message; any other code leaves the list as it is.
        model.loadRequestError.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishLoadMore()
            if (it == 1) {
                binding.smartRefreshLayout.gone()
                binding.errorTipsContainerView.visible()
                binding.errorTipsView.setTvTipsTitle("数据加载失败！")
            } else if (it == 5) {
                binding.smartRefreshLayout.gone()
                binding.errorTipsContainerView.visible()
                binding.errorTipsView.setTvTipsTitle("暂无数据哦！")
            }
        }

        // Automatic load-more is turned off, so the next page is requested only by the load-more
        // gesture; it uses code 4, while the first load and retry use 3.
        binding.smartRefreshLayout.setEnableAutoLoadMore(false)

        binding.smartRefreshLayout.setOnLoadMoreListener {
            childrenFolder?.let {
                model.getTemplateListByCategoryId(viewLifecycleOwner, 4, it._id)
            }
        }

        binding.errorTipsView.setActionListener {
            childrenFolder?.let {
                model.getTemplateListByCategoryId(viewLifecycleOwner, 3, it._id)
            }
        }

        // A null or empty list only stops the spinner. A non-empty list shows the grid, hides the
        // error view and hands the data to the adapter.
        model.templateListData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishLoadMore()
            if (!it.isNullOrEmpty()) {
                binding.smartRefreshLayout.visible()
                binding.errorTipsContainerView.gone()
                templateListAdapter?.refreshData(it)
            }
        }

        model.downloadMaterialSuccess.observe(this) {
            // If the entity, json_data or serverData is null, nothing happens. imageCount is both
            // the minimum and the maximum, so a template with 3 slots needs exactly 3 photos.
            currentTemplateEntity?.json_data?.serverData?.apply {
                JtXXPermissions.requestGallery(requireContext()) {
                    PhotoSelectorBuilder.builder(requireActivity())
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(imageCount)
                        .minCount(imageCount)
                        .listener { items ->
                            if (!items.isNullOrEmpty()) {
                                // Each picked item is mapped to its uri string and sent as
                                // URI_LIST, with the stored template sent as TEMP_DATA.
                                ARouter.getInstance()
                                    .build("/modulePictureTools/route/ACTIVITY_ONEKEY_PUZZLE")
                                    .withSerializable("TEMP_DATA", currentTemplateEntity)
                                    .withStringArrayList("URI_LIST", items.map { uri -> uri.uri }
                                            as java.util.ArrayList<String>
                                    )
                                    .navigation()
                            }
                        }
                }
            }
        }
    }

    override fun initData() {
        childrenFolder?.let {
            model.getTemplateListByCategoryId(viewLifecycleOwner, 3, it._id)
        }
    }

}
