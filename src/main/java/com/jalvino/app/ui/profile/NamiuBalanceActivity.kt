package com.jalvino.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BalanceActivityBinding
import app.ui.helpers.UiUtils
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.data.UserAccountList
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.adapter.BalanceAdapter
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import mainthread.MainScheduler
import network.HttpCallback

/** The coin balance and the coin packages on sale; a package opens the payment sheet. */
class NamiuBalanceActivity : NamiuActivity() {
    private lateinit var binding: BalanceActivityBinding
    private lateinit var adapter: BalanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BalanceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.account.text = UiUtils.formatDecimal(intent.getFloatExtra("balance", 0f))

        adapter = BalanceAdapter(this)
        binding.chargeRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.chargeRecyclerview.adapter = adapter
        adapter.setBindListener { _, item ->
            if (item is CoinChargeData) {
                NamiuPayHandlerActivity.start(this, item)
            }
        }
        loadCoinOffers(adapter)
    }

    override fun onResume() {
        super.onResume()
        loadBalance()
    }

    /** The coins account (type 1) as the server has it. */
    private fun loadBalance() {
        addDisposable(NamiuApplication.getInstance().commonService.getUserAccounts()
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<UserAccountList>>() {
                override fun onSuccess(rsp: CommonRsp<UserAccountList>) {
                    if (rsp.code != 0) {
                        return
                    }
                    rsp.data?.accounts?.firstOrNull { it.type == 1 }?.let {
                        binding.account.text = it.formatAmount
                    }
                }
            }))
    }

    companion object {
        fun start(context: Context, balance: Float) {
            val intent = Intent(context, NamiuBalanceActivity::class.java)
            intent.putExtra("balance", balance)
            context.startActivity(intent)
        }
    }
}
