/*
 * Declares the Retrofit endpoints used by RequestUtils: a child-category lookup, two paged file
 * listings and one single-file lookup by material name. Every call sends an app_id query alongside
 * its own parameters.
 */
package com.dorvevo.module_picture_tools.http

import com.zaltabex.lib_net.observer.AndroidObservable
import com.dorvevo.module_picture_tools.home.BannerInfoEntity
import com.dorvevo.module_picture_tools.home.FontInfo
import com.dorvevo.module_picture_tools.home.SecondFolder
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiServices {

    @GET("GetChildCategory")
    @Headers("Content-Type: application/json")
    fun getCategory(
        @Query("category_id") categoryId: String,
        @Query("app_id") appid: String
    ): AndroidObservable<List<SecondFolder>>

    /**
     * getTemplateList and getBannerList call the same GetFiles endpoint with the same queries;
     * they differ only in the element type the body is decoded into.
     */
    @GET("GetFiles")
    @Headers("Content-Type: application/json")
    fun getTemplateList(
        @Query("category_id") categoryId: String,
        @Query("app_id") appid: String,
        @Query("page") page: Int,
        @Query("pageSize") pagesize: Int
    ): AndroidObservable<List<TemplateInfoEntity>>

    @GET("GetFiles")
    @Headers("Content-Type: application/json")
    fun getBannerList(
        @Query("category_id") categoryId: String,
        @Query("app_id") appid: String,
        @Query("page") page: Int,
        @Query("pageSize") pagesize: Int
    ): AndroidObservable<List<BannerInfoEntity>>

    /**
     * As a suspend function it returns the decoded body directly and must run in a coroutine.
     */
    @GET("GetFile")
    @Headers("Content-Type: application/json")
    suspend fun getTemplate(
        @Query("material_name") materialName: String,
        @Query("app_id") appid: String

    ): FontInfo
}
