package com.zaltabex.lib_net.common

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Rx observer of one response: onSuccess gets the value, onError(String) the failure's message,
 * which is also shown as a toast unless isShowToast answers false.
 */
abstract class DefaultObserver<T : Any> : Observer<T> {

    abstract fun onSuccess(response: T)

    open fun onError(message: String) {
    }

    open fun isShowToast(): Boolean = true

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        val message = e.message ?: e.javaClass.simpleName
        if (isShowToast()) {
            ToastUtils.showShort(message)
        }
        onError(message)
    }

    override fun onComplete() {
    }
}
