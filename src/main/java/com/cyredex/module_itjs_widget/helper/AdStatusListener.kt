/*
 * Base adapter for OnVideoAdListener with every callback left empty, so a subclass overrides only
 * the ad events it handles.
 */
package com.cyredex.module_itjs_widget.helper

/**
 * 广告监听，根据需要重写具体回调方法
 */
open class AdStatusListener :
    OnVideoAdListener {
    override fun onAdVideoClick() {}
    override fun onSkippedVideo() {}
    override fun onVideoError() {}
    override fun onAdClose() {

    }

    override fun onAdShow() {}
    override fun onVideoComplete() {}
    override fun onAdLoadError() {}
    override fun onRewardVerify() {}
}
