/*
 * Shows a coin-award detail dialog with up to three user avatars, the balance before and after the
 * award with an animated progress bar, and a list of recharge options. Pay options come from a
 * static cache in NamiuActivity when that cache holds popup items. Otherwise they are fetched from
 * the server, and the result fills the cache. Options whose group_id is "1" are dropped, and
 * tapping one of the others logs an event and opens NamiuPayHandlerActivity with that option.
 */
package com.jalvino.app.ui.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogGetAwardDetailBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.TimeUtils
import com.jalvino.app.data.AllPayOptions
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.data.GoldAwardData
import com.jalvino.app.ui.home.CoinChargeAdapter
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.base.dlg.FcCommonDlg
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import network.HttpCallback
import image.ImageLoader
import mainthread.MainScheduler

class GoldAwardDialog(private val activity: Context, private val awardData: GoldAwardData) :
    FcCommonDlg(activity) {

    private val binding: DialogGetAwardDetailBinding

    init {
        binding = DialogGetAwardDetailBinding.inflate(LayoutInflater.from(activity))
        initViews()
    }

    private fun initViews() {
        setContentView(binding.root)
        bindAvatars()
        bindCoins()
        initPayOptions()
        binding.cancel.setOnClickListener { v: View? -> onCloseClick(v) }
    }


    private fun onCloseClick(v: View?) {
        dismiss()
    }


    /**
     * An empty list hides the whole avatar row. Otherwise all three slots are hidden first and one
     * slot is shown per user, so a list of two shows slots one and two; users past the third are
     * ignored.
     */
    private fun bindAvatars() {
        val users = awardData.users
        if (users.isEmpty()) {
            binding.usersGroup.visibility = View.GONE
            return
        }
        binding.usersGroup.visibility = View.VISIBLE
        binding.userGroup1.visibility = View.GONE
        binding.userGroup2.visibility = View.GONE
        binding.userGroup3.visibility = View.GONE
        if (users.isNotEmpty()) {
            binding.userGroup1.visibility = View.VISIBLE
            ImageLoader.load(users[0].avatar_url, binding.callHead1, dpToPx(80f), dpToPx(80f))
        }
        if (users.size > 1) {
            binding.userGroup2.visibility = View.VISIBLE
            ImageLoader.load(users[1].avatar_url, binding.callHead2, dpToPx(80f), dpToPx(80f))
        }
        if (users.size > 2) {
            binding.userGroup3.visibility = View.VISIBLE
            ImageLoader.load(users[2].avatar_url, binding.callHead3, dpToPx(80f), dpToPx(80f))
        }
    }

    private fun bindCoins() {
        binding.balanceCount.text =
            context.getString(R.string.namiu_string_coins_count, awardData.balance_before)
        binding.awardProgressCount.text = context.getString(
            R.string.namiu_string_coins_count,
            awardData.reward_coins + awardData.balance_before
        )
        // Example: balance_before 20 and reward_coins 10 show 30 coins after the award, 60 - 20 -
        // 10 = 30 in the description, and a progress target of 30 * 10 = 300.
        val requiredCoins: Int = 60 - awardData.balance_before - awardData.reward_coins
        binding.awardDesc.text =
            context.getString(R.string.namiu_string_get_award_desc, requiredCoins)
        val progress = (awardData.balance_before + awardData.reward_coins) * 10
        animateProgress(binding.awardProgress, progress.toFloat())
    }

    private fun initPayOptions() {
        // A null or empty popup list leaves the list untouched, and return@loadPayOptions exits
        // only this lambda. If filtering removes every option, initPayList hides the list.
        loadPayOptions { options ->
            options.popup?.let { popup ->
                if (popup.isEmpty()) {
                    return@loadPayOptions
                }
                val list = ArrayList<CoinChargeData>()
                // options of group "1" are not offered here
                for (data in popup) {
                    if (TextUtils.equals(data.group_id, "1")) {
                        continue
                    }
                    list.add(data)
                }
                initPayList(list)
            }
        }
    }

    /**
     * Calls onLoaded at most once: right away from the cache, or later on the main thread after a
     * fetch. Nothing is called when the response code is not 0 or its data is null.
     */
    private fun loadPayOptions(onLoaded: (AllPayOptions) -> Unit) {
        // reuse the cached options when they contain popup items
        NamiuActivity.payOptions?.let { options ->
            if (null != options.popup) {
                onLoaded(options)
                return
            }
        }
        // The subscription is handed to TimeUtils.bindLifecycle together with the dialog's
        // context.
        TimeUtils.bindLifecycle(
            context, NamiuApplication.getInstance().commonService
                .getAllPayOptions()
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<AllPayOptions>>() {
                    override fun onSuccess(rsp: CommonRsp<AllPayOptions>?) {
                        if (rsp?.code == 0) {
                            val options = rsp.data
                            options?.let {
                                NamiuActivity.payOptions = options
                                onLoaded(options)
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                    }
                })
        )
    }

    private fun initPayList(list: List<CoinChargeData>) {
        if (list.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val adapter = CoinChargeAdapter(activity, list)
        // Only clicks that deliver a CoinChargeData start a purchase. Nothing here dismisses the
        // dialog when the pay screen starts.
        adapter.setBindListener { _, any ->
            if (any is CoinChargeData) {
                NamiuApplication.getInstance().logEvent("click_on_award_recharge_item", 1)
                NamiuPayHandlerActivity.start(getActivity(), any, 20)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Returns the Context passed to the constructor, which need not be an Activity.
     */
    fun getActivity(): Context {
        return this.activity
    }


    /**
     * Animates from 0 to toValue over 1000 ms after a 200 ms delay. Each frame sets the bar to the
     * current value truncated to an int.
     */
    private fun animateProgress(bar: ProgressBar, toValue: Float) {
        val animator = ValueAnimator.ofFloat(0f, toValue)
        animator.duration = 1000
        animator.addUpdateListener { a: ValueAnimator -> onAnimationUpdate(bar, a) }
        animator.startDelay = 200
        animator.start()
    }

    private fun onAnimationUpdate(bar: ProgressBar, a: ValueAnimator) {
        val value = a.animatedValue as Float
        bar.progress = value.toInt()
    }
}
