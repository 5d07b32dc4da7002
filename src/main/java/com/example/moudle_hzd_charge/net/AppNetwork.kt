package com.example.moudle_hzd_charge.net

import com.example.moudle_hzd_charge.databean.ChargeBean
import com.fwlst.app.net.ServerSetting
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** The module's server: the charging-knowledge articles. */
class AppNetwork {
    private val client = OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build()

    /** The articles, `[{img, title, url}]`; null when the server can't be reached or answers with an error or with what is not such a list. */
    suspend fun fetchTemplates(): List<ChargeBean>? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(KNOWLEDGE_URL).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                Gson().fromJson<List<ChargeBean>>(response.body!!.string(), object : TypeToken<List<ChargeBean>>() {}.type)
            }
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        const val KNOWLEDGE_URL = "https://static.example/app-static/充电知识/充电知识.json"
    }
}
