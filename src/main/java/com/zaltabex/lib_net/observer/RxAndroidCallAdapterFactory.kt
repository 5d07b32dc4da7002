/*
 * Lets service methods return AndroidObservable<T>. get accepts only that raw return type and
 * reports T as the type to convert. adapt wraps a blocking execute in fromCallable, so each
 * subscription sends its own request on the IO scheduler that AndroidObservable applies.
 */
package com.zaltabex.lib_net.observer

import io.reactivex.Observable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/** Adapts service methods that return AndroidObservable<T>: one emission, the response body. */
class RxAndroidCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != AndroidObservable::class.java) return null
        // Needs a parameterized return type; a raw AndroidObservable fails this cast.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, AndroidObservable<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): AndroidObservable<Any> =
                AndroidObservable(Observable.fromCallable {
                    // clone gives each subscription a fresh Call, since a Retrofit Call runs only
                    // once; subscribing again sends the request again.
                    val response = call.clone().execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    // A successful response with no body, such as a 204, becomes an HttpException,
                    // since fromCallable may not emit null.
                    response.body() ?: throw HttpException(response)
                })
        }
    }

    companion object {
        @JvmStatic
        fun create(): RxAndroidCallAdapterFactory = RxAndroidCallAdapterFactory()
    }
}
