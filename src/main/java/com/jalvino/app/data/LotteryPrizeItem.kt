/*
 * Describes one lottery prize and flattens it into a Parcel in declaration order: two longs, two
 * ints, three strings and a final int. CREATOR reads that same order back, so the two methods must
 * stay in step. The companion constants list the prize type codes.
 */
package com.jalvino.app.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LotteryPrizeItem(
        var id : Long = 0,
        var lottery_id : Long = 0,
        var rank: Int = 0,
        var quantity : Int = 0,
        var title: String = "",
        var desc: String = "",
        var img_url: String = "",
        var type: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(lottery_id)
        out.writeInt(rank)
        out.writeInt(quantity)
        out.writeString(title)
        out.writeString(desc)
        out.writeString(img_url)
        out.writeInt(type)
    }

    companion object {
        var TYPE_PRIZE_VIP = 1
        var TYPE_PRIZE_FREE_CALL = 2
        var TYPE_PRIZE_COINS = 3

        /**
         * The local types are negative, so they never collide with the positive prize codes above
         * as long as those codes keep their values.
         */
        var TYPE_LOCAL_START = -1
        var TYPE_LOCAL_EMPTY = -2

        @JvmField
        val CREATOR = object : Parcelable.Creator<LotteryPrizeItem> {
            override fun createFromParcel(parcel: Parcel): LotteryPrizeItem {
                return LotteryPrizeItem(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<LotteryPrizeItem>(size)
        }
    }
}
