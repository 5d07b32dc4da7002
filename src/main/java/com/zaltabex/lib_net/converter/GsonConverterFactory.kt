/*
 * Converts Retrofit bodies with one Gson instance. Requests are serialized as JSON using the
 * declared parameter type. Responses are parsed into a tree, stripped of the envelope by unwrap,
 * and then mapped to the declared return type. An object counts as an envelope only when it has
 * both data and code.
 */
package com.zaltabex.lib_net.converter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson bodies. A response may come bare or in the envelope `{code, msg, data}`: an envelope whose
 * code is neither 0 nor 200 is an error carrying msg, otherwise its data is what is parsed.
 */
class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use {
            // Parsing into a tree first lets unwrap check code before any typed mapping. use
            // closes the body even if parsing throws.
            val element = JsonParser.parseString(it.string())
            gson.fromJson<Any?>(unwrap(element), type)
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }

    private fun unwrap(element: JsonElement): JsonElement {
        if (!element.isJsonObject) return element
        val obj = element.asJsonObject
        if (!obj.has("data") || !obj.has("code")) return element
        // A code given as a numeric string such as "200" also parses; a non-numeric one throws.
        val code = obj.get("code").asInt
        if (code != 0 && code != 200) {
            // execute() rethrows this exception, so through RxAndroidCallAdapterFactory the text
            // reaches DefaultObserver's onError. The text is msg, or for example "code 500" when
            // msg is absent.
            throw IOException(if (obj.has("msg")) obj.get("msg").asString else "code $code")
        }
        return obj.get("data")
    }

    companion object {
        @JvmStatic
        fun create(): GsonConverterFactory = GsonConverterFactory(Gson())
    }
}
