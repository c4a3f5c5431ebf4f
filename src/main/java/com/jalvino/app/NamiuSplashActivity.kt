/*
 * Shows the splash layout, fixes the recorded screen height and, after a one-second delay, opens
 * the next screen and closes itself. ScreenUtils is initialised first; the height check is posted
 * to the root view so it runs once layout has given the view a real height. The delay's Disposable
 * is kept in delayDisposable so onDestroy can cancel it. Every start or finish here passes 0, 0 to
 * overridePendingTransition, so no transition animation plays.
 */
package com.jalvino.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvino.app.base.NamiuActivity
import common.CompletionObserver
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import screen.ScreenUtils

/**
 * 作用:    app启动页
 */
class NamiuSplashActivity : NamiuActivity() {

    /**
     * Set through doOnSubscribe when the delay chain is subscribed, and cleared in onDestroy.
     */
    private var delayDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.namiu_layout_activity_splash)

        ScreenUtils.init(this)

        // Before layout the root view's height is 0; the posted block runs after the first layout
        // pass, so the height is the measured one.
        findViewById<View>(R.id.root_view).post {
            // 根布局高度大于记录的屏幕高度时, 以根布局高度为准
            if (findViewById<View>(R.id.root_view).height > ScreenUtils.getScreenHeight()) {
                ScreenUtils.setScreenHeight(findViewById<View>(R.id.root_view).height)
            }
        }

        // Completes immediately and then waits 1000 ms on RxJava's default delay scheduler.
        // observeOn moves the completion to the main thread, where navigateNext starts an activity
        // and finishes this one.
        Completable
            .complete()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onDelayFinished() }
            .doOnSubscribe { delayDisposable = it }
            .subscribe(CompletionObserver())
    }

    override fun onDestroy() {
        // If the activity is destroyed within the first second, disposing cancels the pending
        // delay, so onDelayFinished never runs.
        delayDisposable?.dispose()
        delayDisposable = null
        super.onDestroy()
    }

    private fun onDelayFinished() {
        navigateNext()
    }

    private fun navigateNext() {
        // finish is called after launching, so the splash screen is not left on the back stack.
        AppNavigator.launch(this)
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(0, 0)
    }
}
