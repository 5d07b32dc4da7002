/*
 * Shows one image in a chosen style and lets the user save the edited bitmap. Other screens start
 * it through go, which stores the image resource id and tab index as intent extras. onCreate then
 * runs three steps in order: receiveExtra copies the extras into fields, initViewId loads the
 * banner and creates the downloader and view, and inflateCompose hands the fields to the Compose
 * screen. A save first requests gallery permission and then passes through AdUtils.checkFunction.
 * Only then does ImageDownloader write the file.
 */
package com.example.module_zqc_gif.head_portrait_make

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.head_portrait_make.ui.MakeDetailScreen
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.example.module_zqc_gif.utils.ImageDownloader
import com.fwlst.lib_base.utils.AdUtils
import com.ll.permission.AllowPermissionUseCase

class MakeDetailActivity : AppCompatActivity() {

    /**
     * Both fields stay 0 until receiveExtra runs, and they keep 0 when an extra is missing.
     */
    var imageResId: Int = 0
    var selectedTabIndex: Int = 0
    private lateinit var composeView: ComposeView

    // 在Activity中创建
    lateinit var imageDownloader: ImageDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_make_detail)

        receiveExtra()
        initViewId()
        inflateCompose()
    }

    private fun receiveExtra() {
        // getIntExtra returns the default 0 when the key is absent, for example when the activity
        // is started without go.
        imageResId = intent.getIntExtra(IMAGE_RES_ID, 0)
        selectedTabIndex = intent.getIntExtra(SELECTED_TAB_INDEX, 0)

    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))

        // This must be assigned before any save callback fires, since the lateinit field is read
        // inside onSaveBitmap.
        imageDownloader = ImageDownloader(this)

        composeView = findViewById(R.id.makeDetailActivity_compose_view)
    }

    private fun inflateCompose() {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetGIFAppTheme {
                    // The values passed here are read once, when the composition is built, so
                    // receiveExtra must already have run.
                    MakeDetailScreen(
                        imageResId = imageResId,
                        styleIndex = selectedTabIndex,
                        onBackClick = { finish() },
                        onSaveBitmap = { bitmap ->
                            val allowPermissionUseCase = AllowPermissionUseCase
                            allowPermissionUseCase.useGallery(
                                this@MakeDetailActivity,
                                title = "媒体库",
                                message = "请开启必要权限"
                            ) {
                                // 执行后续操作
                                AdUtils.checkFunction(this@MakeDetailActivity) {
                                    // This runs only after the permission callback and then the
                                    // checkFunction callback both invoke their blocks, and each
                                    // save gets a freshly generated jpg name.
                                    val fileName = imageDownloader.generateImageFileName("jpg")
                                    imageDownloader.saveBitmapToGallery(bitmap, fileName)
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

        AdUtils.destroyBannerAd()
    }

    companion object {

        /**
         * Both keys are shared by go and receiveExtra, so renaming either one on just one side
         * would silently fall back to 0.
         */
        private const val IMAGE_RES_ID = "image_res_id"

        private const val SELECTED_TAB_INDEX = "selected_tab_index"

        fun go(
            context: Context,
            imageResId: Int,
            selectedTabIndex: Int
        ) {
            // go is the shown way callers pass the two values, for example imageResId and tabIndex
            // from HeadPortraitMakeActivity.
            val intent = Intent(context, MakeDetailActivity::class.java).apply {
                putExtra(IMAGE_RES_ID, imageResId)
                putExtra(SELECTED_TAB_INDEX, selectedTabIndex)
            }
            context.startActivity(intent)
        }
    }
}
