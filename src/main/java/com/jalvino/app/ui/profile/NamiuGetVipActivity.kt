/*
 * Shows a VIP purchase screen: a horizontal list of charge options, a terms line with per-language
 * coloured ranges, and a back handler that may ask non-VIP users to confirm leaving. The list is
 * filled from pay options cached in NamiuActivity.payOptions, or fetched from commonService when
 * that cache has no vip list. When the adapter's listener reports a CoinChargeData item,
 * onChargeClick sends non-VIP users straight to NamiuPayHandlerActivity and shows VIP users a
 * confirmation dialog first. confirmDialog holds at most one VipBuyConfirmDialog; showBuyConfirm
 * and onDestroy cancel any existing one.
 */
package com.jalvino.app.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import iothread.IoScheduler
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.AgreementUrls
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.AllPayOptions
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.home.view.VipBuyConfirmDialog
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.adapter.CoinChargeAdapter
import com.jalvino.http.rsp.CommonRsp
import app.databinding.ActivityGetVipBinding
import utils.DpConverter
import mainthread.MainScheduler
import network.HttpCallback
import statusbar.StatusBarHelper
import java.util.Locale

class NamiuGetVipActivity : NamiuActivity() {

    private lateinit var binding: ActivityGetVipBinding
    private var confirmDialog: VipBuyConfirmDialog? = null
    private lateinit var mAdapter: CoinChargeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        StatusBarHelper.setStatusBarPadding(this, binding.toolbar)
        initImmersive()
        // Adds the navigation bar height to the bottom container's existing bottom margin so the
        // container sits above the bar; the layout params are changed in place before the first
        // layout pass.
        if (DpConverter.hasNavigationBar(this)) {
            val navH = DpConverter.navigationBarHeight(this)
            val lp = binding.bottomContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin += navH
        }

        // The on-screen back button goes through onBackPressed, so non-VIP users get the same
        // leave confirmation as with the system back key.
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        mAdapter = CoinChargeAdapter(this, 100)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = mAdapter
        // Only CoinChargeData items start a charge; the listener ignores any other item type.
        mAdapter.setBindListener { _, item ->
            if (item is CoinChargeData) {
                onChargeClick(item)
            }
        }

        // The list is replaced only when the options carry a non-null vip list; otherwise the
        // adapter keeps its current items.
        fetchPayOptions { refreshed ->
            refreshed.vip?.let { mAdapter.replaceItems(it) }
        }

        initTermsLayout()
    }

    private fun initTermsLayout() {
        val content = getString(R.string.namiu_string_vip_agerment)
        val ssb = SpannableStringBuilder(content)
        // The first span gives the whole text a size of 36 px, because AbsoluteSizeSpan without
        // the dip flag is in pixels; the two colour spans below are laid over it.
        val whiteText = AbsoluteSizeSpan(36)
        val highLightColor = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        val clickableColor = ForegroundColorSpan(Color.parseColor("#FF4D80"))
        val language = Locale.getDefault().language

        StringBuilder().append("TermsLineView initLayout language:").append(language)
        ssb.setSpan(whiteText, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Default ranges are white over [0, 31) and pink over [32, end of text). Each language
        // branch overrides some of these bounds and keeps the rest, and "pt" keeps all of them.
        var endService = content.length
        var startHelp = 31
        var startService = 32
        // Per-language offsets of the highlighted part of the agreement text
        when (language) {
            "ar" -> {
                startHelp = 33
                startService = 34
            }
            "es" -> {
                startHelp = 22
                startService = 23
            }
            "hi" -> {
                startHelp = 16
                startService = 17
                endService = 38
            }
            "in" -> {
                startService = 35
                startHelp = 34
            }
            "pt" -> {
            }
            "ru" -> {
                startHelp = 25
                startService = 26
            }
            "th" -> {
                startService = 27
                startHelp = 26
            }
            "tr" -> {
                startHelp = 11
                startService = 12
                endService = 39
            }
            "ur" -> {
                startHelp = 0
                endService = 32
                startService = 18
            }
            "vi" -> {
                startService = 35
                startHelp = 34
            }
            "fil" -> {
                endService = content.length
                startService = 46
                startHelp = 0
            }
        }

        // Spans are end-exclusive. With the defaults, characters 0 to 30 are white, character 31
        // keeps the view's own colour, and 32 to the end are pink. For "ur" and "fil" startHelp is
        // 0, so the white span covers nothing.
        ssb.setSpan(highLightColor, 0, startHelp, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(clickableColor, startService, endService, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Clicks are handled on the whole TextView, so a tap anywhere on it opens the privacy
        // policy URL; the transparent highlight colour stops a highlight being drawn over tapped
        // text.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsText.text = ssb
        binding.termsText.highlightColor = android.graphics.Color.TRANSPARENT
        binding.termsText.setOnClickListener {
            AppNavigator.openUrl(this@NamiuGetVipActivity, AgreementUrls.getPrivacyPolicyUrl())
        }
    }

    /**
     * Invokes the callback at once, on the calling thread, when the cached options already hold a
     * vip list. Otherwise it runs the request on the IO scheduler and delivers it on the main
     * thread. Only a response with code 0 and non-null data refreshes the shared cache and invokes
     * the callback, so any other result leaves the callback uncalled.
     */
    private fun fetchPayOptions(callback: (AllPayOptions) -> Unit) {
        val cached = NamiuActivity.payOptions
        if (cached != null && cached.vip != null) {
            callback.invoke(cached)
            return
        }
        addDisposable(
            NamiuApplication.getInstance().commonService.getAllPayOptions()
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<AllPayOptions>>() {
                    override fun onSuccess(rsp: CommonRsp<AllPayOptions>) {
                        if (rsp.code == 0) {
                            rsp.data?.let { payOptions ->
                                NamiuActivity.payOptions = payOptions
                                callback.invoke(payOptions)
                            }
                        }
                    }
                })
        )
    }

    /**
     * VIP users see the confirmation dialog in mode 2, where confirm starts the payment; others go
     * directly to payment.
     */
    private fun onChargeClick(item: CoinChargeData) {
        if (NamiuApplication.application.currentUser.isVip) {
            showBuyConfirm(2, item)
        } else {
            startPayment(item)
        }
    }

    private fun startPayment(item: CoinChargeData) {
        NamiuPayHandlerActivity.start(this, item, 8)
    }

    /**
     * Type 1 comes from back presses: confirm only dismisses, so the user stays, while cancel
     * dismisses and finishes the activity. Type 2 comes from a charge tap: confirm starts payment
     * for coinChargeData if it is non-null, and cancel just dismisses. Any other type makes both
     * buttons do nothing.
     */
    private fun showBuyConfirm(type: Int, coinChargeData: CoinChargeData?) {
        confirmDialog?.let {
            it.cancel()
            confirmDialog = null
        }
        confirmDialog = VipBuyConfirmDialog(this).apply {
            setConfirmClickListener {
                when (type) {
                    1 -> dismiss()
                    2 -> {
                        coinChargeData?.let { startPayment(it) }
                        dismiss()
                    }
                }
            }
            setCancelClickListener {
                when (type) {
                    1 -> {
                        dismiss()
                        finish()
                    }
                    2 -> dismiss()
                }
            }
        }
        confirmDialog!!.show()
    }

    override fun onBackPressed() {
        // Only non-VIP users are intercepted; VIP users leave through the normal back behaviour.
        if (!NamiuApplication.application.currentUser.isVip) {
            showBuyConfirm(1, null)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a still-open dialog so it does not outlive the activity's window.
        confirmDialog?.let {
            it.cancel()
            confirmDialog = null
        }
    }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, NamiuGetVipActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
