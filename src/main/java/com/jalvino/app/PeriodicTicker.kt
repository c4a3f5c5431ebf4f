/*
 * Pings the socket client every 5 seconds while started, beginning at once. The ticks run on the
 * computation scheduler. Calling start again disposes the previous timer first, so only one timer
 * runs at a time; stop cancels it. A single shared instance is reached through the companion.
 */
package com.jalvino.app

import app.ui.helpers.ViewUtils
import com.jalvino.app.socket.SocketClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PeriodicTicker {

    private var disposable: Disposable? = null

    fun start() {
        ViewUtils.disposeSafely(disposable)
        // Initial delay 0, period 5 s: ticks 0, 1, 2… arrive at 0 s, 5 s, 10 s…
        disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(Schedulers.computation())
            .subscribeWith(TickObserver())
    }

    fun stop() {
        ViewUtils.disposeSafely(disposable)
        disposable = null
    }

    class TickObserver : DisposableObserver<Long>() {
        override fun onNext(aLong: Long) {
            onTick(aLong)
        }

        fun onTick(aLong: Long) {
            SocketClient.getInstance().ping()
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    companion object {
        val instance by lazy { PeriodicTicker() }
    }
}
