/*
 * Shared base ViewModel with LiveData for a loading indicator, finishing the activity, a countdown
 * and an elapsed-time counter, plus a coroutine scope on the IO dispatcher. Subclasses call the
 * protected helpers, and the UI observes the LiveData fields. Each timer keeps its Disposable, so
 * a restart or cancel stops the previous stream. onCleared stops the elapsed timer and every
 * coroutine launched in this scope.
 */
package com.cyredex.module_itjs_widget.model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.cyredex.module_itjs_widget.model.data.LoadingData
import com.cyredex.module_itjs_widget.model.data.OtherCodeData
import com.cyredex.module_itjs_widget.model.data.ToastData
import com.cyredex.module_itjs_widget.user.UserInfoUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.EventBus

open class BaseViewModel2 : ViewModel(), CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and a launch
     * without its own dispatcher runs on IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val loadingViewData = MutableLiveData<LoadingData>()
    val otherStatusData = MutableLiveData<OtherCodeData>()
    val finishActivityData = MutableLiveData<Int>()
    private var downTimeDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null
    /**
     * Remaining countdown in milliseconds, stepping down by 1000.
     */
    var countDownTime = MutableLiveData<Int>()
    /**
     * Elapsed time in milliseconds since startTime, stepping up by 1000.
     */
    var timeData = MutableLiveData<Long>()
    /**
     * One shared instance, status LOADING_STOP (hidden) or LOADING_START (shown), is mutated and reposted.
     */
    protected var loadingData = LoadingData(LoadingData.LOADING_STOP)
    protected var toastData = ToastData("")
    var permissionCheckData= MutableLiveData<Boolean>()
    /**
     * 显示加载框
     */
    protected fun showLoading() {
        loadingData.status = LoadingData.LOADING_START
        // postValue lets this be called from a background thread, such as a coroutine on IO.
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(tips: String?) {
        loadingData.status = LoadingData.LOADING_START
        // The tips stay on the shared instance, so a later showLoading() without tips shows them
        // again.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    /**
     * 隐藏加载框
     */
    protected fun hideLoading() {
        loadingData.status = LoadingData.LOADING_STOP
        loadingViewData.postValue(loadingData)
    }


    /**
     * 显示toast
     */
    protected fun showToast(content: String?) {
        ToastUtils.showShort(content)
    }

    protected fun finishActivity() {
        finishActivityData.postValue(0)
    }

    /**
     * 处理token失效
     */
    protected fun handlerTokenError() {
        // Order: hide the loader, drop the stored login info, broadcast LOGIN_OUT, open the login
        // route, then ask the UI to finish this activity.
        hideLoading()
        UserInfoUtils.getInstance().clearLoginInfo()
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_OUT, null))
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        finishActivity()
    }

    fun cancelDownTime() {
        downTimeDisposable?.dispose()
    }

    fun startCountDownTime(count: Int) {
        // Disposing any running countdown first keeps two streams from posting at once.
        cancelDownTime()
        // intervalRange emits 0 to count-1, one second apart, starting at once. For count 3 this
        // posts 3000, 2000 and 1000, then completes without ever posting 0.
        Observable.intervalRange(0, count.toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so cancelDownTime can stop the stream.
                    downTimeDisposable = d
                }

                override fun onNext(t: Long) {
                    countDownTime.postValue((count - t.toInt()) * 1000)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
    fun cancelTime() {
        timeDisposable?.dispose()
    }
    fun startTime() {
        // count is captured per call, so each restart begins again at 0.
        var count =  0L
        cancelTime()
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {
                    // Posts 0, 1000, 2000 ms and so on, ignoring the emitted value t.
                    timeData.postValue(count*1000)
                    count++
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Launches in this ViewModel use scope, so cancelling it in onCleared stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCleared() {
        cancelTime()
        scope.cancel()
        super.onCleared()
    }

    fun checkPermission(activity: AppCompatActivity,vararg permissions: String) {
    }
}
