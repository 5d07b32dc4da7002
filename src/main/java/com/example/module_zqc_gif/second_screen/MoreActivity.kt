/*
 * Shows one image with a back action and a download action, hosting a Compose screen inside a view
 * layout with a banner. The image URL arrives through the intent extra that go sets. onCreate must
 * set the layout before looking up views, and must read the extra before composing, because the
 * screen reads the imageUrl field when it first composes.
 */
package com.example.module_zqc_gif.second_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.second_screen.ui.MoreScreen
import com.example.module_zqc_gif.second_screen.vm.MoreViewModel
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.example.module_zqc_gif.utils.ImageDownloader
import com.fwlst.lib_base.utils.AdUtils
import com.ll.permission.AllowPermissionUseCase

class MoreActivity : AppCompatActivity() {
    companion object {
        private const val IMAGE_URL = "image_url"
        /**
         * Starts this activity with the URL as its only extra; opening it any other way leaves the
         * extra absent, and receiveExtra then throws.
         */
        fun go(context: Context, imageUrl: String) {
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra(IMAGE_URL, imageUrl)
            context.startActivity(intent)
        }
    }
    private lateinit var composeView: ComposeView
    lateinit var imageDownloader: ImageDownloader
    var imageUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_more)
        receiveExtra()
        initViewId()
        inflateCompose()
    }
    private fun receiveExtra() {
        imageUrl = intent.getStringExtra(IMAGE_URL)!!
    }
    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById<FrameLayout>(R.id.bannerContainer))
        imageDownloader = ImageDownloader(this)
        composeView = findViewById(R.id.moreActivity_compose_view)
    }
    private fun inflateCompose() {
        // Keeps the composition alive until the activity's lifecycle is destroyed, rather than
        // disposing it when the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            val viewModel: MoreViewModel = viewModel()
            JetGIFAppTheme {
                // Remembered against the activity, so recompositions pass the same lambda instance
                // to MoreScreen.
                val onBack: () -> Unit = remember(this) {
                    {
                        finish()
                    }
                }
                // 申请媒体库权限后再下载图片
                val onDownload: (String) -> Unit = remember(this) {
                    { imageUrl ->
                        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限") {
                            // Runs only after the gallery permission is granted. The URL here is
                            // the one MoreScreen passes in, which shadows the imageUrl field.
                            AdUtils.checkFunction(this@MoreActivity) {
                                imageDownloader.downloadImage(imageUrl)
                            }
                        }
                    }
                }
                MoreScreen(viewModel, imageUrl, onBack, onDownload)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
