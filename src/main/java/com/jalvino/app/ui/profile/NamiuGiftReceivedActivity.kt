/*
 * Shows the gifts a user has received in a three-column grid. The user id from the "uid" intent
 * extra is passed to getProfileGifts, and the list stored under the "gifts" key of the response is
 * handed to GiftReceivedAdapter. When the request ends, the screen shows an empty view or its
 * loaded state, depending on whether the adapter holds anything.
 */
package com.jalvino.app.ui.profile

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import iothread.IoScheduler
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.UserGift
import com.jalvino.app.ui.profile.adapter.GiftReceivedAdapter
import com.jalvino.http.rsp.CommonRsp
import app.databinding.ActivityGiftReceivedBinding
import mainthread.MainScheduler
import network.HttpCallback
import statusbar.StatusBarHelper

class NamiuGiftReceivedActivity : NamiuActivity() {

    private lateinit var binding: ActivityGiftReceivedBinding
    /**
     * Stays 0 when the launching intent has no "uid" extra, and that 0 is still sent to
     * getProfileGifts.
     */
    private var uid: Long = 0L
    lateinit var giftReceivedAdapter: GiftReceivedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftReceivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setTransparentStatusBar(this)
        StatusBarHelper.setStatusBarPadding(this, binding.toolbar)
        uid = intent.getLongExtra("uid", 0L)

        giftReceivedAdapter = GiftReceivedAdapter(this)
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = giftReceivedAdapter

        // Every cell gets 8 dp above it and 8 dp to its left, whatever its column, so the first
        // column is also inset from the left edge and the first row from the top.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = dpToPx(8f)
                outRect.left = dpToPx(8f)
            }
        })

        binding.backButton.setOnClickListener { onBackPressed() }

        loadGifts()
    }

    private fun loadGifts() {
        // The request runs on the IO scheduler, and its results arrive on the main thread, where
        // the callbacks update the adapter and views.
        addDisposable(
            NamiuApplication.getInstance().commonService.getProfileGifts(uid)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<Map<String, List<UserGift>>>?>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, List<UserGift>>>?) {
                        if (rsp != null && rsp.code == 0) {
                            // Only code 0 fills the adapter. The value under "gifts" is passed as
                            // it is, which is null when the map has no such key.
                            giftReceivedAdapter.setGifts(rsp.data["gifts"])
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // The choice rests on what the adapter holds, not on this response's code.
                        if (giftReceivedAdapter.isEmpty) {
                            showEmptyView(
                                R.id.empty_container,
                                R.drawable.namiu_drawable_ic_empty_common,
                                getString(R.string.namiu_string_no_data)
                            )
                        } else {
                            onLoadFinished()
                        }
                    }
                })
        )
    }
}
