package com.zaltabex.lib_net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Writes OkHttp's request / response log lines to logcat under the tag "lib_net". */
class LoggingInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("lib_net", message)
    }
}
