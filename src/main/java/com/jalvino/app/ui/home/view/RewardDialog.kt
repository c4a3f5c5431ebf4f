/*
 * Shows an ad-reward dialog with the coin count as its title and the ad count as its description,
 * and leaves the button action to the caller. The first init block must run before the second,
 * because bindViews reads the context and binding that the first block sets.
 */
package com.jalvino.app.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.AdsAwardDialogBinding
import com.jalvino.app.R
import com.jalvino.base.dlg.FcCommonDlg

class RewardDialog(activity: Context, private val coins: Int, private val adsTimes: Int) : FcCommonDlg(activity) {

    private fun bindViews() {
        setContentView(binding.root)
        binding.title.text = context.getString(R.string.namiu_string_plus_coins, coins)
        binding.desc.text = context.getString(R.string.namiu_string_ads_times, adsTimes)
    }

    fun setOkClickListener(listener: View.OnClickListener) {
        binding.takeItView.setOnClickListener(listener)
    }

    private val context: Context
    private val binding: AdsAwardDialogBinding

    init {
        this.context = activity
        binding = AdsAwardDialogBinding.inflate(LayoutInflater.from(activity))
    }

    init {
        bindViews()
    }
}
