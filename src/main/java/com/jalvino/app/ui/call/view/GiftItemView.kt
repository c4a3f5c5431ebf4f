/*
 * One cell of the gift grid. bind stores the gift and fills in its name, a 64dp icon, the price
 * and a selection cover. A tap on the cell body hands the gift to onClickItemLayout. A tap on the
 * send button posts NamiuEventSendGift on the application event bus. Both taps do nothing until
 * bind has supplied a gift.
 */
package com.jalvino.app.ui.call.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.Gift
import com.jalvino.app.data.event.NamiuEventSendGift
import app.databinding.ViewGiftItemBinding
import image.ImageLoader
import common.DensityUtil

class GiftItemView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    /**
     * Inflated without attaching so that init can add the root with explicit match-parent width
     * and wrap-content height.
     */
    private val binding = ViewGiftItemBinding.inflate(LayoutInflater.from(context), this, false)

    private var gift: Gift? = null
    /**
     * Defaults to a no-op, so taps are harmless until a parent such as GiftPageView assigns a
     * handler.
     */
    var onClickItemLayout: (gift: Gift) -> Unit = { it -> }

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.giftItemLayout.setOnClickListener { onItemClick(it) }
        binding.sendGift.setOnClickListener { onSendClick(it) }
    }

    private fun onItemClick(view: View) {
        gift?.apply {
            onClickItemLayout(this)
        }
    }

    private fun onSendClick(view: View) {
        gift?.apply {
            NamiuApplication.getEventBus().post(NamiuEventSendGift(this))
        }
    }


    fun bind(gift: Gift) {
        this.gift = gift
        // Cells are forced visible on every bind, so reused cells that were hidden reappear.
        visibility = VISIBLE
        binding.giftName.setText(gift.name)

        ImageLoader.load(
            gift.icon, binding.giftIcon,
            DensityUtil.dp2px(context, 64f),
            DensityUtil.dp2px(context, 64f)
        )
        binding.giftCoinPrice.setText(gift.price.toString())

        // The selected flag on the gift decides whether the cover is shown or removed from layout
        // entirely.
        if (gift.selected) {
            binding.selectCoverLayout.visibility = View.VISIBLE
        } else {
            binding.selectCoverLayout.visibility = View.GONE
        }
    }
}
