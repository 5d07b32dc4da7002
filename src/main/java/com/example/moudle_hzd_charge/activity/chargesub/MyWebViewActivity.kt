/*
 * Shows a web page inside a WebView. The caller passes the page address in the "webViewUrl" extra
 * and an optional heading in "title". initView sets the title and starts loading. It then sets
 * WebSettings for JavaScript, zoom, DOM storage, plugins and mixed content.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import android.webkit.WebSettings

import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databinding.ActivityMywebviewBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.BaseViewModel

class MyWebViewActivity : BaseMvvmActivity<ActivityMywebviewBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.activity_mywebview
    }

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        val url = intent.getStringExtra("webViewUrl")
        val title = intent.getStringExtra("title")
        // A missing title keeps the layout's default text, and a missing URL leaves the WebView
        // blank.
        if (title != null)
            binding.tvTitle.text = title
        if (url != null)
            binding.webview.loadUrl(url)
        binding.webview.getSettings()
            .setJavaScriptEnabled(true) //允许Javascript执行
        binding.webview.getSettings().setSupportZoom(true) //支持屏幕缩放
        binding.webview.getSettings().setBuiltInZoomControls(true) //显示放大缩小按钮
        binding.webview.getSettings().setDomStorageEnabled(true) //启用 DOM Storage
        binding.webview.getSettings().setPluginState(WebSettings.PluginState.ON) //启用插件

        // 允许 http 与 https 混合内容
        binding.webview.getSettings()
            .setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

        // The back arrow closes the whole screen instead of stepping back through the WebView's
        // page history.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initBR(): Int {
        return 0
    }
}
