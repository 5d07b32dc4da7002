/*
 * Builds one OkHttp and Retrofit stack and wraps the observable ApiServices calls so that their
 * results arrive as BaseCallbackListener callbacks. initRetrofit must run first, because the
 * lateinit fields otherwise throw UninitializedPropertyAccessException. Each wrapper calls
 * onHandlerStart, subscribes through with(lifecycleOwner), and then forwards either the decoded
 * list or the error message.
 */
package com.dorvevo.module_picture_tools.http

import androidx.lifecycle.LifecycleOwner
import com.fwlst.app.net.ServerSetting
import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.lib_net.common.DefaultObserver
import com.zaltabex.lib_net.converter.GsonConverterFactory
import com.zaltabex.lib_net.converter.StringConverterFactory
import com.zaltabex.lib_net.observer.RxAndroidCallAdapterFactory
import com.dorvevo.module_picture_tools.home.BannerInfoEntity
import com.dorvevo.module_picture_tools.home.SecondFolder
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import com.dorvevo.module_picture_tools.http.intercept.CommonParInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

object RequestUtils {

    private lateinit var okHttpClient: OkHttpClient
    private lateinit var retrofit: Retrofit
    /**
     * Public, so callers can reach ApiServices directly, including the suspend getTemplate, which
     * has no wrapper here; each initRetrofit call replaces it.
     */
    lateinit var apiServices: ApiServices


    fun initRetrofit(baseUrl: String) {
        val loggingInterceptor = HttpLoggingInterceptor(LoggingInterceptor())
        // BODY level logs full request and response bodies through LoggingInterceptor.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Both timeouts are 15 seconds. Interceptors run in the order added, so the logger sees
        // each request before CommonParInterceptor and ServerSetting.INTERCEPTOR change it.
        okHttpClient = OkHttpClient
            .Builder()
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(CommonParInterceptor())
            .addInterceptor(ServerSetting.INTERCEPTOR)
            .build()
        // Retrofit tries converter and call adapter factories in the order added and uses the
        // first one that accepts a type, so this order decides which factory handles each return
        // type.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(StringConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build();
        apiServices = retrofit.create(ApiServices::class.java);
    }


    fun getCategory(
        lifecycleOwner: LifecycleOwner,
        categoryId: String,
        appid: String,
        baseCallbackListener: BaseCallbackListener<List<SecondFolder>>?
    ) {
        // Fires before the request is issued, even when the call later fails.
        baseCallbackListener?.onHandlerStart()
        apiServices.getCategory(categoryId, appid).with(lifecycleOwner).subscribe(object :
            DefaultObserver<List<SecondFolder>>() {
            override fun onSuccess(response: List<SecondFolder>) {
                baseCallbackListener?.onSuccess(response)
            }

            // Only a message string reaches the listener. This wrapper keeps DefaultObserver's
            // default isShowToast, unlike the two list wrappers below.
            override fun onError(message: String) {
                baseCallbackListener?.onFailed(message)

            }
        })
    }

    /**
     * page and pageSize are passed to the query unchecked.
     */
    fun getTemplateListById(
        lifecycleOwner: LifecycleOwner,
        categoryId: String,
        appid: String,
        page: Int,
        pageSize: Int,
        baseCallbackListener: BaseCallbackListener<List<TemplateInfoEntity>>?
    ) {
        baseCallbackListener?.onHandlerStart()
        apiServices.getTemplateList(categoryId, appid, page, pageSize)
            .with(lifecycleOwner).subscribe(object :
                DefaultObserver<List<TemplateInfoEntity>>() {
                override fun onSuccess(response: List<TemplateInfoEntity>) {
                    baseCallbackListener?.onSuccess(response)
                }

                override fun onError(message: String) {
                    baseCallbackListener?.onFailed(message)
                }

                // Returning false overrides DefaultObserver's default for this request only;
                // getCategory does not override it.
                override fun isShowToast(): Boolean {
                    return false
                }
            })
    }

    /**
     * Same flow as getTemplateListById and the same GetFiles endpoint, but the items are decoded
     * as BannerInfoEntity.
     */
    fun getBannerListById(
        lifecycleOwner: LifecycleOwner,
        categoryId: String,
        appid: String,
        page: Int,
        pageSize: Int,
        baseCallbackListener: BaseCallbackListener<List<BannerInfoEntity>>?
    ) {
        baseCallbackListener?.onHandlerStart()
        apiServices.getBannerList(categoryId, appid, page, pageSize)
            .with(lifecycleOwner).subscribe(object :
                DefaultObserver<List<BannerInfoEntity>>() {
                override fun onSuccess(response: List<BannerInfoEntity>) {
                    baseCallbackListener?.onSuccess(response)
                }

                override fun onError(message: String) {
                    baseCallbackListener?.onFailed(message)
                }

                override fun isShowToast(): Boolean {
                    return false
                }
            })
    }
}
