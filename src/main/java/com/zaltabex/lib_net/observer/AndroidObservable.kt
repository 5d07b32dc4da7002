package com.zaltabex.lib_net.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * A request as an Observable: it runs on the IO scheduler and reports on the main thread.
 * with(owner) ends it when the owner is destroyed, so no result reaches a dead screen.
 */
class AndroidObservable<T>(private val source: Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun with(lifecycleOwner: LifecycleOwner): Observable<T> {
        val destroyed = PublishSubject.create<Unit>()
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onNext(Unit)
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return takeUntil(destroyed).doFinally {
            AndroidSchedulers.mainThread().scheduleDirect { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
        }
    }
}
