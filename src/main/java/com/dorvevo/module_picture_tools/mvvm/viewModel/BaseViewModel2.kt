/*
 * Base for view models that run work off the main thread and report to the screen through
 * LiveData. Every signal uses postValue, so these methods may be called from the IO coroutines.
 * Values posted quickly in a row can be merged, with only the last one delivered.
 */
package com.dorvevo.module_picture_tools.mvvm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.data.LoadingData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The module's view-model base: a coroutine scope on the IO dispatcher, plus the loading and
 * finish signals that BaseViewModelActivity2 / BaseViewModelFragment2 observe (read as fields).
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. The scope is
     * cancelled in onCleared, which stops any work still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val loadingViewData = MutableLiveData<LoadingData>()

    @JvmField
    val finishActivityData = MutableLiveData<Int>()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun showLoading() {
        loadingViewData.postValue(LoadingData(LoadingData.LOADING_START))
    }

    fun showLoading(tips: String) {
        loadingViewData.postValue(LoadingData(LoadingData.LOADING_START, tips, true))
    }

    fun hideLoading() {
        loadingViewData.postValue(LoadingData(LoadingData.LOADING_STOP))
    }

    fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    fun finishActivity() {
        finishActivityData.postValue(0)
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
