/*
 * Adds a fresh timestamp and nonce to each outgoing request before passing it down the OkHttp
 * chain. POST requests carry the two values in a form body. Any other method gets them as query
 * parameters on the URL.
 */
package com.dorvevo.module_picture_tools.http.intercept

import java.io.IOException
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 公共参数拦截器
 */

class CommonParInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Both values are taken once per call, so the same pair goes out whichever branch builds
        // the request.
        val timestamp = System.currentTimeMillis()
        val nonce = GeneratorUtil.randomSequence(32) //自定义32位随机数
        val old = chain.request()
        val request: Request
        if ("POST" == old.method) {
            val mBody = FormBody.Builder()
                .add("timestamp", timestamp.toString())
                .add("nonce", nonce).build()
            request = old.newBuilder().post(mBody).build()
        } else {
            val httpUrl: HttpUrl =
                old.url.newBuilder().addQueryParameter("nonce", nonce)
                    .addQueryParameter("timestamp", timestamp.toString())
                    .build()
            request = old.newBuilder().url(httpUrl).build()
        }
        return chain.proceed(request)
    }
}
