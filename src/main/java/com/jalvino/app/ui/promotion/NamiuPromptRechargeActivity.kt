package com.jalvino.app.ui.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogPromptRechargeBinding
import app.databinding.PromptRechargeBinding
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.data.event.NamiuEventRestartAc
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.adapter.BalanceAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The recharge prompt (after a call, at the match limit, from a banner): the coin offers; one opens
 * the payment sheet with the prompt's source. Closing it finishes the screen.
 */
class NamiuPromptRechargeActivity : NamiuActivity() {
    private lateinit var binding: PromptRechargeBinding
    private lateinit var dialogBinding: DialogPromptRechargeBinding
    private lateinit var adapter: BalanceAdapter
    private var fromType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromptRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogBinding = DialogPromptRechargeBinding.inflate(layoutInflater, binding.root, true)
        fromType = intent.getIntExtra("fromType", 0)

        adapter = BalanceAdapter(this)
        dialogBinding.rechargeRecyclerview.layoutManager = LinearLayoutManager(this)
        dialogBinding.rechargeRecyclerview.adapter = adapter
        adapter.setBindListener { _, item ->
            if (item is CoinChargeData) {
                NamiuPayHandlerActivity.start(this, item, fromType)
            }
        }
        dialogBinding.rechargeClosed.setOnClickListener { finish() }
        loadCoinOffers(adapter)
    }

    /** The prompt stays in front of a running call until the user leaves it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: NamiuEventRestartAc) {
    }

    companion object {
        /** uid is the user the prompt follows (a call's peer), 0 for none; from is the source. */
        fun start(context: Context, uid: Long, from: Int) {
            val intent = Intent(context, NamiuPromptRechargeActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("fromType", from)
            context.startActivity(intent)
        }
    }
}
