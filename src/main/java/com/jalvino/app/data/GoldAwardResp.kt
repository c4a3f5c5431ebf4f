/*
 * Holds a coin reward count and an optional GoldAwardData, and flattens both into a Parcel: the
 * int count first, then a 0/1 presence flag, then the nested data only when it is present. CREATOR
 * reads the same sequence back, so the writer and the reader must change together.
 */
package com.jalvino.app.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoldAwardResp(
    var reward_coins: Int = 0,
    var reward: GoldAwardData?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reward_coins)
        if (reward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reward!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoldAwardResp> {
            override fun createFromParcel(parcel: Parcel): GoldAwardResp {
                return GoldAwardResp(
                    parcel.readInt(),
                    when (parcel.readInt()) {
                        // Any non-zero flag counts as present and hands the remaining bytes to
                        // GoldAwardData.CREATOR.
                        0 -> null
                        else -> GoldAwardData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GoldAwardResp>(size)
        }
    }
}
