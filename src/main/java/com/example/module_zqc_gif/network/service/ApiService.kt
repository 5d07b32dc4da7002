/*
 * Declares the three GET endpoints as suspend calls. Each relative path resolves against the base
 * URL given to ServiceCreator, and the JSON body decodes into a list of models.
 */
package com.example.module_zqc_gif.network.service

import com.example.module_zqc_gif.model.MemeA
import com.example.module_zqc_gif.model.MemeB
import retrofit2.http.GET

/*
    @Xpath: com.example.module_zqc_gif.network.service.ApiService.kt
    @Description: 请求Service
*/
interface ApiService {

    @GET("表情包/逗逼表情包套图/逗逼表情包套图.json")
    suspend fun getMemeA(): List<MemeA>

    @GET("表情包/腾牛网表情包/腾牛网表情包.json")
    suspend fun getMemeB(): List<MemeB>

    @GET("表情包/腾牛网表情包/腾牛网表情包动静分类.json")
    suspend fun getMemeC(): List<MemeB>
}
