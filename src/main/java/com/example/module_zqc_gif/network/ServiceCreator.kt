/*
 * Builds Retrofit service proxies over a shared OkHttp configuration and a lenient JSON converter.
 * A caller passes an interface class and a base URL to createRequest, or uses the reified
 * createRequestApi. Each call makes a fresh Retrofit for that URL and returns its generated
 * implementation.
 */
package com.example.module_zqc_gif.network

import com.fwlst.app.net.ServerSetting
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/*
    @Xpath: com.example.module_zqc_gif.network.ServiceCreator.kt
*/
object ServiceCreator {

    private const val CONNECT_TIMEOUT = 30L
    private const val READ_TIMEOUT = 10L

    /**
     * Kept as a builder, not a client: each createRetrofit call builds a new OkHttpClient from it,
     * and every one carries the 30 s connect limit, the 10 s read limit and the interceptor.
     */
    private val mOkHttpClient: OkHttpClient.Builder = OkHttpClient().newBuilder().also {
        // 连接超时：读取超时
        it.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        it.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        it.addInterceptor(ServerSetting.INTERCEPTOR)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        ignoreUnknownKeys = true  // 忽略未知字段
        explicitNulls = true       // 显式处理null值
    }
    private val contentType = "application/json".toMediaType()
    /**
     * @param serviceClass 被代理的字节码文件
     * @param baseUrl API接口:项目网络URL
     */
    fun <T> createRequest(serviceClass: Class<T>, baseUrl: String): T = createRetrofit(baseUrl).create(serviceClass)

    /**
     * 内联函数，内部函数声明reified，可以直接获取T的实例化类型
     * @param baseUrl 同"createRequest"
     */
    inline fun <reified T> createRequestApi(baseUrl: String): T =
        createRequest(T::class.java, baseUrl)

    /**
     * Called once per createRequest, so two services on the same URL get separate Retrofit
     * instances.
     */
    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(mOkHttpClient.build())
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
    }
}
