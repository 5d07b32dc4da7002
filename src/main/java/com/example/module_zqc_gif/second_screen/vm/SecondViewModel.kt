/*
 * Loads a list of image URLs on an IO coroutine and publishes it through a state flow that starts
 * as loading. getMemeA wraps one network call in a flow. A failure is logged and becomes an error
 * state. A result is flattened from each group's sub list into url values, shuffled, and published
 * as success. Observers read memeData, and each call replaces its current value.
 */
package com.example.module_zqc_gif.second_screen.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_gif.network.AppNetwork
import com.example.module_zqc_gif.ui.lce.AppSuccess
import com.example.module_zqc_gif.ui.lce.AppUiError
import com.example.module_zqc_gif.ui.lce.AppUiLoading
import com.example.module_zqc_gif.ui.lce.AppUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SecondViewModel():ViewModel() {

    val appNetwork = AppNetwork()

    /**
     * The backing state stays private so that only this view model can change it; observers get
     * the read-only view below.
     */
    private val _memeData = MutableStateFlow<AppUiState<List<String>>>(AppUiLoading)
    val memeData: StateFlow<AppUiState<List<String>>> = _memeData.asStateFlow()


    fun getMemeA() {
        viewModelScope.launch (Dispatchers.IO) {

            flow {
                emit(appNetwork.getMemeA())
            }.catch{ exception ->
                Log.e("NetRequest", "表情包数据请求异常: ${exception.message}", exception)
                // catch only sees exceptions from the upstream network call, not from the collect
                // block below.
                _memeData.value = AppUiError(exception)
            }.collect { it ->
                it.run {
                    // Example: two groups holding 2 and 3 sub items give one list of 5 URLs.
                    flatMap {
                        it.sub
                    }.map {
                        it.url
                    }.apply {
                        // shuffled returns a new randomly ordered list, so each successful load
                        // can show a different order.
                        val shuffled = shuffled()
                        _memeData.value = AppSuccess(shuffled)
                    }
                }
            }
        }
    }


}
