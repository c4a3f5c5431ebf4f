/*
 * Builds the gift panel at construction and asks the socket for the gift catalogue at once. The
 * list pages horizontally through PagerSnapHelper, and the indicator follows it whenever scrolling
 * stops. Callers set the recharge action, call display(), and use loadAccount to show the balance.
 */
package com.jalvino.app.ui.call

import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GiftPanelBinding
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.GiftType
import com.jalvino.app.data.UserAccount
import com.jalvino.app.socket.CallApi
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.call.adapter.GiftAdapter
import com.jalvino.base.dlg.FcCommonDlg
import mainthread.MainScheduler

/**
 * The gift panel of a call: the gifts in pages of eight, the coin balance and the recharge button.
 * A gift's send button posts NamiuEventSendGift, which the call screen sends.
 */
class CallDialog(private val activity: NamiuActivity) : FcCommonDlg(activity) {
    private val binding = GiftPanelBinding.inflate(LayoutInflater.from(activity))
    private val adapter = GiftAdapter(activity)
    /**
     * A no-op until setOnRechargeClick replaces it.
     */
    private var onRechargeClick: (CallDialog) -> Unit = {}

    init {
        setContentView(binding.root)
        initWindow()
        window?.setGravity(Gravity.BOTTOM)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.giftList.layoutManager = layoutManager
        binding.giftList.adapter = adapter
        // Snaps so that one item fills the list after each fling.
        PagerSnapHelper().attachToRecyclerView(binding.giftList)
        binding.giftList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Read only when idle, once the snap has settled on a fully visible item.
                    binding.pageIndicatorView.setSelection(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
        binding.iconCharge.setOnClickListener { onRechargeClick(this) }
        loadGifts()
    }

    fun setOnRechargeClick(action: (CallDialog) -> Unit) {
        onRechargeClick = action
    }

    fun doOnShow(action: () -> Unit) {
        // Replaces any show listener set before.
        setOnShowListener { action() }
    }

    /**
     * Returns this so that the call can be chained.
     */
    fun display(): CallDialog {
        show()
        return this
    }

    fun dismissDialog() {
        dismiss()
    }

    fun isDialogShowing(): Boolean = isShowing

    fun updateBalance(balance: String) {
        binding.iconRemain.text = balance
    }

    /** Reads the coins account (type 1) from the server, shows it and hands it to the callback. */
    fun loadAccount(callback: (UserAccount) -> Unit) {
        // The balance shown is the formatted amount; the callback then gets the whole account.
        activity.loadCoinsAccount {
            updateBalance(it.formatAmount)
            callback(it)
        }
    }

    private fun loadGifts() {
        // Added to the activity's disposables, so the request is tied to the activity.
        activity.addDisposable(CallApi.giftList()
            .observeOn(MainScheduler.get())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(t: SocketRsp) {
                    // No answer or no types array gives an empty list.
                    val types = t.getRsp(JsonObject::class.java)?.getAsJsonArray("types") ?: JsonArray()
                    val list: List<GiftType> = Gson().fromJson(types, object : TypeToken<List<GiftType>>() {}.type)
                    adapter.setGiftTypes(list)
                    // One indicator dot for each adapter item.
                    binding.pageIndicatorView.setCount(adapter.itemCount)
                }
            }))
    }
}
