/*
 * Shows the balance passed in by start at once, then replaces it on each resume with the coins
 * account read from the server, so a purchase made on the payment sheet shows on return. The coin
 * packages fill a BalanceAdapter whose bind listener opens NamiuPayHandlerActivity for
 * CoinChargeData items and ignores any other item.
 */
package com.jalvino.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BalanceActivityBinding
import app.ui.helpers.UiUtils
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.adapter.BalanceAdapter

/** The coin balance and the coin packages on sale; a package opens the payment sheet. */
class NamiuBalanceActivity : NamiuActivity() {
    private lateinit var binding: BalanceActivityBinding
    private lateinit var adapter: BalanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BalanceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        // Without the extra the balance reads 0 until loadBalance answers.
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
        loadCoinsAccount { binding.account.text = UiUtils.formatDecimal(it.amount) }
    }

    companion object {
        fun start(context: Context, balance: Float) {
            val intent = Intent(context, NamiuBalanceActivity::class.java)
            // Read back under the same key in onCreate.
            intent.putExtra("balance", balance)
            context.startActivity(intent)
        }
    }
}
