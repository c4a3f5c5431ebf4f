/*
 * Wraps an optional LoginConfigData for passing through a Parcel, writing a 0/1 presence flag
 * followed by the nested fields only when they exist.
 */
package com.jalvino.app.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LoginConfigResp(
    val login_entries: LoginConfigData?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (login_entries == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes straight into the same Parcel, so its ints follow the flag
            // with no length prefix.
            login_entries!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginConfigResp> {
            override fun createFromParcel(parcel: Parcel): LoginConfigResp {
                return LoginConfigResp(
                    when (parcel.readInt()) {
                        // A zero flag means nothing else was written for this object, so no
                        // further reads happen.
                        0 -> null
                        else -> LoginConfigData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LoginConfigResp>(size)
        }
    }
}
