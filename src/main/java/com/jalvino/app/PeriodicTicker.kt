package com.jalvino.app

import com.jalvino.app.base.TimeUtils
import com.jalvino.app.socket.SocketClient2
import io.reactivex.disposables.Disposable
import x9.e_2
import java.util.concurrent.TimeUnit

class PeriodicTicker {

    private var disposable: Disposable? = null

    fun start() {
        // Any earlier subscription is disposed first, so calling start() twice never leaves two
        // ping loops running.
        TimeUtils.dispose(disposable)
        disposable = e_2.d(0, 5, TimeUnit.SECONDS)
            .g(fa.a_2.a())
            .r(TickObserver())
    }

    fun stop() {
        TimeUtils.dispose(disposable)
        disposable = null
    }

    class TickObserver : ga.a_2<Long>() {
        override fun onNext(aLong: Long) {
            onTick(aLong)
        }

        fun onTick(aLong: Long) {
            SocketClient2.getInstance().ping()
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    companion object {
        /**
         * One shared ticker, built on first access; Kotlin's lazy is synchronized by default.
         */
        val instance by lazy { PeriodicTicker() }
    }
}
