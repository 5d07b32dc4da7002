/*
 * Shows a banner ad and a Compose screen, and downloads an image when the screen asks for it.
 * initView first calls initViewId, which loads the banner and creates the ImageDownloader. It then
 * sets the Compose content with a ThirdViewModel and a download callback. The callback asks for
 * gallery permission and passes through AdUtils.checkFunction before downloading the value it
 * receives. onDestroy tears the banner down.
 */
package com.example.module_zqc_gif.third_screen

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.databinding.FragmentThirdBinding
import com.example.module_zqc_gif.third_screen.ui.ThirdScreen
import com.example.module_zqc_gif.third_screen.vm.ThirdViewModel
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.example.module_zqc_gif.utils.ImageDownloader
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.ll.permission.AllowPermissionUseCase

class ThirdFragment : BaseMvvmFragment<FragmentThirdBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_third
    }


    /**
     * Assigned in initViewId, which initView runs before setting the Compose content that uses it.
     */
    private lateinit var imageDownloader: ImageDownloader
    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = binding as FragmentThirdBinding
        initViewId()
        binding.thirdFragmentComposeView.run {
            // Ties disposal of the composition to the fragment's view lifecycle, not to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewModel: ThirdViewModel = viewModel()
                JetGIFAppTheme {
                    ThirdScreen(
                        viewModel,onDownloadClick = {
                            AllowPermissionUseCase.useGallery(checkNotNull(mContext as FragmentActivity), "媒体库","请开启必要权限"){
                                AdUtils.checkFunction(requireActivity()){
                                    // it is the value that ThirdScreen passes to onDownloadClick.
                                    imageDownloader.downloadImage(it)
                                }
                            }

                        }
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the loadBannerAd call in initViewId.
        AdUtils.destroyBannerAd()
    }

    private fun initViewId() {
        val binding = binding as FragmentThirdBinding

        AdUtils.loadBannerAd(requireActivity(), binding.bannerContainer)

        // 初始化 ImageDownloader
        imageDownloader = ImageDownloader(requireContext())

    }

}
