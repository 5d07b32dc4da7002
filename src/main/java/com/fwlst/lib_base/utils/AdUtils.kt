package com.fwlst.lib_base.utils

import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the ad service: it shows no ad. The gated blocks run at once, the banner calls do nothing.
 */
object AdUtils {
    fun checkFunction(context: Context, block: () -> Unit) {
        block()
    }

    fun loadCountRewardVideoAd(context: Context, block: () -> Unit) {
        block()
    }

    fun loadBannerAd(context: Context?, container: ViewGroup) {
    }

    fun destroyBannerAd() {
    }
}
