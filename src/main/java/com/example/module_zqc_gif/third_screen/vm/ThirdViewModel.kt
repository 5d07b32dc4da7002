/*
 * Holds state for a meme list: getMemeC fetches once from AppNetwork on the IO dispatcher within
 * viewModelScope and publishes success with the list, or an error with the exception, through a
 * read-only StateFlow that starts as loading.
 */
package com.example.module_zqc_gif.third_screen.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_gif.model.MemeB
import com.example.module_zqc_gif.network.AppNetwork
import com.example.module_zqc_gif.ui.lce.AppSuccess
import com.example.module_zqc_gif.ui.lce.AppUiError
import com.example.module_zqc_gif.ui.lce.AppUiLoading
import com.example.module_zqc_gif.ui.lce.AppUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ThirdViewModel:ViewModel() {

    private val appNetwork = AppNetwork()

    /**
     * Never reset to AppUiLoading, so a repeated getMemeC call keeps showing the last result until
     * the new one lands.
     */
    private val _memeData =
        MutableStateFlow<AppUiState<List<MemeB>>>(AppUiLoading)
    val memeData: StateFlow<AppUiState<List<MemeB>>> =
        _memeData.asStateFlow()


    fun getMemeC() {

        viewModelScope.launch (Dispatchers.IO){

            flow {
                emit(appNetwork.getMemeC())
            }.catch {
                Log.e("NetRequest", "动静态表情包数据请求异常: ${it.message}", it)
                _memeData.value =
                    AppUiError(it)

            }.collect{list->


                _memeData.value = AppSuccess(list)
            }
        }

    }

}
