/*
 * loadAllAudio runs MediaLoadManager's ALL scan in an IO coroutine of viewModelScope and posts the
 * list, so observers receive it on the main thread.
 */
package com.sy.module_voice_widget_hmy.audio

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The device's audio files, scanned off the main thread.
 */
class AudioViewModel : ViewModel() {
    val audioMediaData = MutableLiveData<List<AudioMediaEntity>?>()

    fun loadAllAudio(context: Context) {
        // Only the application context reaches the coroutine, so it holds no activity.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            audioMediaData.postValue(MediaLoadManager.loadAllMediaData(appContext, AudioConfig.Mode.ALL))
        }
    }
}
