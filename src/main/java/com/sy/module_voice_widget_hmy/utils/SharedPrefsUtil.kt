/*
 * Stores the whole widget list as one JSON string under one key in a private preferences file.
 * Loading parses it back with Gson and saving replaces the string, so callers read the list,
 * change it and write all of it back.
 */
package com.sy.module_voice_widget_hmy.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sy.module_voice_widget_hmy.entity.VoiceEntity

/**
 * The list of voice widgets, kept as JSON in SharedPreferences.
 */
object SharedPrefsUtil {
    private const val PREFS = "voice_widget"
    private const val KEY_AUDIO_DATAS = "audio_datas"

    /**
     * An absent key gives an empty list; otherwise the TypeToken carries the element type, so Gson
     * builds VoiceEntity objects and not plain maps.
     */
    fun loadAudioDatas(context: Context): List<VoiceEntity> {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_AUDIO_DATAS, null)
            ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<VoiceEntity>>() {}.type)
    }

    /**
     * commit blocks until the write finishes, and the new list replaces the old one as a whole.
     */
    fun saveAudioDatas(context: Context, list: List<VoiceEntity>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_AUDIO_DATAS, Gson().toJson(list)).commit()
    }
}
