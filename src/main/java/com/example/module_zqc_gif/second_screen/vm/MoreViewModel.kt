/*
 * Fetches a list of MemeB from AppNetwork and publishes it to the UI as an AppUiState through a
 * read-only StateFlow. The state starts as AppUiLoading. Each getMemeB call runs the request on
 * the IO dispatcher and then sets either AppSuccess with a shuffled list or AppUiError.
 */
package com.example.module_zqc_gif.second_screen.vm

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

class MoreViewModel : ViewModel() {
    //创建实例网络请求类对象
    private val appNetwork = AppNetwork()

    // 2. 创建MutableStateFlow（私有化，仅ViewModel内部修改）
    private val _memeData = MutableStateFlow<AppUiState<List<MemeB>>>(AppUiLoading)

    // 3. 暴露只读StateFlow给UI层（不可修改，避免UI层误操作）
    val memeData: StateFlow<AppUiState<List<MemeB>>> = _memeData.asStateFlow()


    /**
     * A repeat call does not reset the state to loading, so the UI keeps the old result until the
     * new one arrives. Overlapping calls each launch a coroutine, and the last to finish wins.
     */
    fun getMemeB() {
        // 在IO线程协程中处理网络请求（自动切换线程，免手动切换）
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                // 协程内执行网络请求（后台IO线程，无需关心）
                val memeB = appNetwork.getMemeB()
                emit(memeB) // 正常响应：发射请求结果
            }.catch { e ->
                // 拦截所有异常（网络错误/非标准响应/解析失败等）
                Log.e("NetRequest", "分类表情包数据请求异常: ${e.message}", e)
                // catch only sees exceptions from upstream of it, so failures come from the
                // request and not from collect.
                _memeData.value = AppUiError(e)
            }.collect { memeB ->
                _memeData.value = AppSuccess(memeB.shuffled())
            }
        }
    }
}
