package com.cyredex.module_itjs_widget.helper

/**
 * Extend AdStatusListener to avoid implementing all eight callbacks.
 */
interface OnVideoAdListener {
    fun onAdVideoClick() //点击广告

    fun onRewardVerify() //奖励验证

    fun onSkippedVideo() //视频跳过

    fun onVideoError() //视频广告出错

    fun onAdClose() //广告关闭

    fun onAdShow() //广告显示了

    fun onVideoComplete() //广告视频播放完成

    fun onAdLoadError() //广告加载出错

}
