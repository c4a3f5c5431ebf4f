package com.jalvino.app.data

import com.jalvino.base.BaseApplication

/** A gift sent in a call. */
class ChatCallGift(
    quantity: Int,
    val callId: Long,
    from: User,
    val to: User,
    gift: Gift,
    displayTime: Long,
    val createTime: Long = 0
) : SendingGift(from, gift, quantity, displayTime) {

    /** Also played full screen. */
    val isBigGift: Boolean
        get() = gift.animation_type == 2

    fun isSendByMe(): Boolean = from.uid == BaseApplication.getInstance().f()
}
