/*
 * Wraps one Retrofit-built ApiService, created when the object is constructed, and passes its
 * three suspend fetches through unchanged, so callers get parsed lists without touching Retrofit.
 */
package com.example.module_zqc_gif.network

import com.example.module_zqc_gif.model.MemeA
import com.example.module_zqc_gif.model.MemeB
import com.example.module_zqc_gif.network.service.ApiService
import com.example.module_zqc_gif.network.url.APP_BASE_URL

/*
    @Xpath: com.example.module_zqc_gif.network.AppNetwork.kt
    @Description: 项目网络访问类
*/
class AppNetwork {
    /**
     * Built once per AppNetwork instance, and every call below reuses it.
     */
    private val apiService = ServiceCreator.createRequest(ApiService::class.java, APP_BASE_URL)

    suspend fun getMemeA(): List<MemeA> {
        return apiService.getMemeA()
    }
    suspend fun getMemeB(): List<MemeB> {
        return apiService.getMemeB()
    }
    suspend fun getMemeC(): List<MemeB> {
        return apiService.getMemeC()
    }
}
