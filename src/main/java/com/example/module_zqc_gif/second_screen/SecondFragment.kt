/*
 * Hosts the image browsing screen inside fragment_second's layout: initView loads the banner and
 * then sets the Compose content. Picking an image in SecondScreen opens MoreActivity with that
 * URL, and the banner is torn down in onDestroy.
 */
package com.example.module_zqc_gif.second_screen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.databinding.FragmentSecondBinding
import com.example.module_zqc_gif.second_screen.ui.SecondScreen
import com.example.module_zqc_gif.second_screen.vm.SecondViewModel
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils

class SecondFragment : BaseMvvmFragment<FragmentSecondBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_second
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(
            requireActivity(),
            binding.bannerContainer
        )
    }

    private fun inflateCompose() {
        binding.secondFragmentComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.secondFragmentComposeView.setContent {
            // Taken from the ViewModel owner that Compose finds for this view tree, so it outlives
            // recomposition.
            val viewModel: SecondViewModel = viewModel()
            JetGIFAppTheme {
                // Remembered against the fragment, so SecondScreen receives a stable callback;
                // requireContext is called only when an image is picked, not during composition.
                val onPick: (String) -> Unit = remember(this) {
                    { imageUrl ->
                        MoreActivity.go(requireContext(), imageUrl)
                    }
                }
                SecondScreen(viewModel, onPick)
            }
        }
    }

    /**
     * Mirrors the banner loaded in initViewId.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }

}
