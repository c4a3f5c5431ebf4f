package com.jalvino.app.ui.promotion

import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PanelChargeCoinBinding
import app.ui.helpers.UiUtils
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.data.UserAccount
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import com.jalvino.app.ui.profile.adapter.BalanceAdapter
import com.jalvino.base.dlg.FcCommonDlg

/**
 * The recharge offer shown during a call: the coin balance and the coin offers. An offer opens the
 * payment sheet; the charge button opens the balance screen.
 */
class PromotionDialog(private val activity: NamiuActivity) : FcCommonDlg(activity) {
    private val binding = PanelChargeCoinBinding.inflate(LayoutInflater.from(activity))
    private val adapter = BalanceAdapter(activity)
    private var account: UserAccount? = null

    init {
        setContentView(binding.root)
        initWindow()
        window?.setGravity(Gravity.BOTTOM)
        binding.chargeList.layoutManager = LinearLayoutManager(activity)
        binding.chargeList.adapter = adapter
        adapter.setBindListener { _, item ->
            if (item is CoinChargeData) {
                NamiuPayHandlerActivity.start(activity, item)
            }
        }
        binding.chargeButton.setOnClickListener {
            NamiuBalanceActivity.start(activity, account?.amount ?: 0f)
        }
        activity.loadCoinOffers(adapter)
    }

    fun doOnShow(action: () -> Unit) {
        setOnShowListener { action() }
    }

    fun display(): PromotionDialog {
        show()
        return this
    }

    fun isDialogShowing(): Boolean = isShowing

    /** Reads the coins account (type 1) from the server, shows it and hands it to the callback. */
    fun fetchAccount(callback: (UserAccount) -> Unit) {
        activity.loadCoinsAccount {
            account = it
            binding.yueBalance.text = UiUtils.formatDecimal(it.amount)
            callback(it)
        }
    }
}
