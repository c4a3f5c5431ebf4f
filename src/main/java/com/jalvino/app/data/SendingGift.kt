package com.jalvino.app.data

/**
 * A gift on its way to a banner: who sent it, how many, and since when it shows (ms; 0 until it
 * is first shown).
 */
open class SendingGift(
    val from: User,
    val gift: Gift,
    var quantity: Int,
    var displayTime: Long
) {
    fun fromNickName(): String = from.nick_name ?: ""

    fun fromAvatarUrl(): String = from.avatar_url ?: ""

    fun isFromSamePersonAndSameGift(other: SendingGift): Boolean =
        from.uid == other.from.uid && gift.id == other.gift.id

    /** Still inside the time its banner shows. */
    fun isInDisplayEffectTime(): Boolean = System.currentTimeMillis() - displayTime < gift.max_duration
}
