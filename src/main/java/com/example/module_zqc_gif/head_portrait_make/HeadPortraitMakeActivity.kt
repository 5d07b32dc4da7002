/*
 * Hosts the avatar-making list screen. It inflates the XML layout, loads a banner ad into its
 * container and then puts a Compose screen into the layout's ComposeView. The screen's back
 * callback finishes the activity. Its detail callback passes the chosen image resource id and tab
 * index to MakeDetailActivity.go. initViewId must run before inflateCompose, because it assigns
 * the lateinit composeView.
 */
package com.example.module_zqc_gif.head_portrait_make

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.head_portrait_make.ui.HeadPortraitMakeScreen
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.fwlst.lib_base.utils.AdUtils

class HeadPortraitMakeActivity : AppCompatActivity() {

    private lateinit var composeView: ComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout must be set before initViewId, or its findViewById calls find no views.
        setContentView(R.layout.activity_head_make)

        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))

        composeView = findViewById(R.id.headPortraitMakeActivity_compose_view)
    }

    private fun inflateCompose() {
        composeView.apply {
            // The composition is released when the hosting view tree's lifecycle is destroyed, so
            // it does not outlive the activity.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetGIFAppTheme {
                    HeadPortraitMakeScreen(
                        onBackClick = { finish() },
                        onDetailClick = { imageResId, tabIndex ->
                            MakeDetailActivity.go(this@HeadPortraitMakeActivity, imageResId, tabIndex)
                        }
                    )
                }
            }
        }
    }

    /**
     * The banner loaded in initViewId is released here.
     */
    override fun onDestroy() {
        super.onDestroy()

        AdUtils.destroyBannerAd()
    }
}
