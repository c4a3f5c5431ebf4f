package com.jalvino.app.base

import android.os.Bundle
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.data.event.NamiuEventAppOverdueSession
import com.jalvino.base.ui.BaseActivity
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The base of the app's screens: on the event bus while they live, with a loading dialog. */
open class NamiuActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NamiuApplication.getEventBus().register(this)
    }

    override fun onDestroy() {
        NamiuApplication.getEventBus().unregister(this)
        super.onDestroy()
    }

    fun addSubscription(disposable: Disposable) {
        addDisposable(disposable)
    }

    fun showLoading() {
        showLoadingDialog(getString(R.string.namiu_string_loading))
    }

    fun hideLoading() {
        stopProgressDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(overdueSession: NamiuEventAppOverdueSession?) {
    }
}
