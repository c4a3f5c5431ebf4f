/*
 * Shows a membership offer in a bottom panel. The panel holds an auto-advancing view pager and a
 * horizontal list of coin charge options. Tapping an option hands it, with fromType, to
 * NamiuPayHandlerActivity. The options come from the shared NamiuActivity.payOptions cache or, if
 * that has no vip list, from a network call that fills the cache. Closing the panel finishes the
 * activity, and onDestroy stops the pager timer.
 */
package com.jalvino.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BottomPanel
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.AllPayOptions
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.adapter.CoinChargeAdapter
import com.jalvino.app.ui.profile.adapter.GetMemberShipDialogAdapter
import com.jalvino.http.rsp.CommonRsp
import app.databinding.GetMembershipBinding
import app.databinding.MembershipDialogBinding
import network.HttpCallback
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import iothread.IoScheduler
import mainthread.MainScheduler
import java.util.concurrent.TimeUnit

class GetMemberShipDialogActivity : NamiuActivity() {
    private lateinit var binding: GetMembershipBinding
    /**
     * Read from the launching intent and forwarded unchanged to the payment screen.
     */
    private var fromType = 0

    /**
     * The pager page shown first, from the "selectHeadIndex" extra.
     */
    private var selectedHeadIndex: Int = 0

    /**
     * The running auto-scroll subscription. startAutoScroll replaces it and onDestroy releases it.
     */
    private var timerDisposable: DisposableObserver<Long>? = null

    private lateinit var dialogViewBinding: MembershipDialogBinding

    private lateinit var showPanel: BottomPanel

    /**
     * Builds a fresh adapter on each call, lays it out horizontally, and starts payment when a
     * CoinChargeData item is tapped.
     */
    private fun populateCoinList(coinList: List<CoinChargeData>, panel: BottomPanel) {
        val coinChargeData = CoinChargeAdapter(this, 200)
        dialogViewBinding.vipLayout.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dialogViewBinding.vipLayout.adapter = coinChargeData
        coinChargeData.setBindListener { _, item ->
            if (item is CoinChargeData) {
                startPayment(item)
            }
        }
        coinChargeData.replaceItems(coinList)
    }

    /**
     * The cache counts only when its vip list is present. On a network reply, the callback runs
     * only when code is 0 and data is non-null; any other reply leaves the coin list unfilled.
     */
    private fun withPayOptions(callback: (AllPayOptions) -> Unit) {
        val payOptions = NamiuActivity.payOptions
        if (payOptions?.vip != null) {
            callback.invoke(
                payOptions
            )
        } else {
            // The request runs on the IO scheduler, and results come back on the main scheduler,
            // so the callback can touch views.
            addDisposable(NamiuApplication.getInstance().commonService.getAllPayOptions()
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<AllPayOptions>>() {
                    override fun onSuccess(rsp: CommonRsp<AllPayOptions>) {
                        if (rsp.code == 0) {
                            val allPayOptions = rsp.data
                            if (allPayOptions != null) {
                                NamiuActivity.payOptions = allPayOptions
                                callback.invoke(allPayOptions)
                            }
                        }
                    }
                })
            )
        }
    }

    private fun startPayment(data: CoinChargeData) {
        NamiuPayHandlerActivity.start(this, data, fromType)
    }

    private fun showMembershipPanel() {
        val panel =
            BottomPanel(this, R.layout.namiu_layout_panel_common_bottom)
        // Any dismissal, including the cancel button, finishes the activity.
        panel.setOnDismiss {
            this@GetMemberShipDialogActivity.finish()
        }
        showPanel = panel

        // Views are set up inside the content callback. The pager adapter and start page go in
        // first, then scrolling starts and the coin list loads, possibly later, once the options
        // arrive.
        panel.setContent(dialogViewBinding.root) { _, pn: BottomPanel ->
            dialogViewBinding.viewPager.adapter = GetMemberShipDialogAdapter(this)
            dialogViewBinding.viewPager.currentItem = selectedHeadIndex

            startAutoScroll()
            withPayOptions { payOptions ->
                val vip = payOptions.vip
                if (vip != null) {
                    populateCoinList(
                        vip,
                        pn
                    )
                }
            }
            dialogViewBinding.cancel.setOnClickListener { pn.dismiss() }
        }

        showPanel.show()
    }

    private fun startAutoScroll() {
        // Any earlier timer is disposed first, so two timers never advance the pager at once.
        if (timerDisposable != null) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
        // The first tick comes after 2500 ms and later ones every 2500 ms, each moving forward one
        // page. Starting at page 0, that is page 1 at 2.5 s and page 2 at 5 s.
        timerDisposable =
            Observable.interval(2500L, 2500L, TimeUnit.MILLISECONDS)
                .observeOn(MainScheduler.get())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(l: Long) {
                        var current: Int = dialogViewBinding.viewPager.currentItem
                        current++
                        dialogViewBinding.viewPager.currentItem = current
                    }

                    // Completion and errors are ignored, so a failure just stops the auto-scroll
                    // quietly.
                    override fun onComplete() {}

                    override fun onError(e: Throwable) {}
                })
    }

    /**
     * Closes with a slide-out-to-bottom exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            0,
            R.anim.namiu_anim_slide_out_bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GetMembershipBinding.inflate(
            layoutInflater
        )
        // Must be inflated before showMembershipPanel, which reads this lateinit binding.
        dialogViewBinding =
            MembershipDialogBinding.inflate(layoutInflater)
        // These keys match the extras written by start.
        fromType = intent.getIntExtra("fromType", 0)
        selectedHeadIndex = intent.getIntExtra("selectHeadIndex", 0)
        setContentView(binding.root)
        showMembershipPanel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops ticks from touching the pager after the activity is gone.
        if (timerDisposable != null) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
    }

    companion object {
        /**
         * Launches for a result with request code 100 and turns off the opening animation.
         */
        fun start(
            activity: Activity,
            fromType: Int = 0,
            selectHeadIndex: Int = 0
        ) {
            val intent = Intent(activity, GetMemberShipDialogActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("selectHeadIndex", selectHeadIndex)
            activity.startActivityForResult(intent, 100)
            activity.overridePendingTransition(0, 0)
        }
    }
}
