/*
 * Shows a coin-reward dialog whose description is the coin count formatted into a string resource,
 * and leaves the button action to the caller. Construction order matters: the first init block
 * sets context and inflates the binding, and only then does the second init block call bindViews.
 */
package com.jalvino.app.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.DialogGoldAwardBinding
import com.jalvino.app.R
import com.jalvino.base.dlg.FcCommonDlg

class CoinRewardDialog(activity: Context, private val coins: Int) : FcCommonDlg(activity) {

    private fun bindViews() {
        setContentView(binding.root)
        binding.description.text = context.getString(R.string.namiu_string_plus_coins, coins)
    }

    fun setOkClickListener(listener: View.OnClickListener) {
        binding.takeItView.setOnClickListener(listener)
    }

    private val context: Context
    private val binding: DialogGoldAwardBinding

    init {
        this.context = activity
        binding = DialogGoldAwardBinding.inflate(LayoutInflater.from(activity), null, false)
    }

    init {
        bindViews()
    }
}
