package com.jalvino.app.data

import android.os.Parcel
import android.os.Parcelable
import com.auvchat.proto.club9.Club9Call
import com.jalvino.base.BaseApplication

/**
 * A 1:1 call as the server last said. status: 0 ringing at the callee, 1 ringing at the caller,
 * 2 answered, 3 connected, and from 4 on ended (4 timed out, 5 busy, 6 rejected, 7 cancelled,
 * 9 hung up, bye_reason says why). A call with an induce video plays that video instead of the
 * other user's camera.
 */
data class ChatCall(
    var id: Long = 0,
    var chat_id: Long = 0,
    var from: Long = 0,
    var to: Long = 0,
    var media: Int = 0,
    var status: Int = 0,
    var bye_reason: Int = 0,
    var subscriber_id: Long = 0,
    var is_induce: Boolean = false,
    var induce_video: String? = null,
    var source_type: Int = 0,
    var chat_price: Int = 0,
    var deduction_time: Long = 0,
    var balance: Long = 0,
    var duration: Int = 0,
    var channel_key: String = ""
) : Parcelable {

    /** This user placed the call. */
    val isMeCalling: Boolean
        get() = from == BaseApplication.getInstance().f()

    val isEnd: Boolean
        get() = isEnd(status)

    /** A call that plays an induce video. */
    fun hasVideo(): Boolean = !induce_video.isNullOrEmpty()

    /** An induce video shown as a video call (media 1). */
    fun aivCall(): Boolean = hasVideo() && media == 1

    /** An induce video shown as a voice call. */
    fun aicfCall(): Boolean = hasVideo() && media != 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(chat_id)
        dest.writeLong(from)
        dest.writeLong(to)
        dest.writeInt(media)
        dest.writeInt(status)
        dest.writeInt(bye_reason)
        dest.writeLong(subscriber_id)
        dest.writeInt(if (is_induce) 1 else 0)
        dest.writeString(induce_video)
        dest.writeInt(source_type)
        dest.writeInt(chat_price)
        dest.writeLong(deduction_time)
        dest.writeLong(balance)
        dest.writeInt(duration)
        dest.writeString(channel_key)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun isEnd(status: Int): Boolean = status >= 4

        /** null without a call (id 0). */
        @JvmStatic
        fun fromProtoObj(call: Club9Call.ChatCall?): ChatCall? {
            if (call == null || call.id == 0L) return null
            return ChatCall(
                call.id, call.chatId, call.from, call.to, call.media, call.status, call.byeReason,
                call.subscriberId, call.isInduce, call.induceVideo, call.sourceType, call.chatPrice,
                call.deductionTime, call.balance, call.duration, call.channelKey
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatCall> {
            override fun createFromParcel(source: Parcel): ChatCall = ChatCall(
                source.readLong(), source.readLong(), source.readLong(), source.readLong(),
                source.readInt(), source.readInt(), source.readInt(), source.readLong(),
                source.readInt() == 1, source.readString(), source.readInt(), source.readInt(),
                source.readLong(), source.readLong(), source.readInt(), source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<ChatCall?> = arrayOfNulls(size)
        }
    }
}
