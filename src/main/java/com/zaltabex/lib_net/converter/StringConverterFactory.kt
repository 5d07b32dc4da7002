/*
 * Hands Retrofit the raw body text for String return types and returns null for every other type,
 * so a later factory handles those.
 */
package com.zaltabex.lib_net.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Response bodies read as plain text where the service method returns a String. */
class StringConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Retrofit uses the first factory that returns a converter, and GsonConverterFactory
        // accepts every type. This factory must therefore be registered before it to see String
        // methods.
        if (type != String::class.java) return null
        return Converter<ResponseBody, String> { body -> body.use { it.string() } }
    }

    companion object {
        @JvmStatic
        fun create(): StringConverterFactory = StringConverterFactory()
    }
}
