/*
 * Carries four login switches and moves them through a Parcel as four ints in a fixed order:
 * Google, Facebook, user, then quick. createFromParcel reads them back by position, so reordering
 * either side silently swaps the flags.
 */
package com.jalvino.app.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LoginConfigData(
    var login_google: Boolean = true,
    var login_facebook: Boolean = true,
    var login_user: Boolean = true,
    var login_quick: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and on reading any non-zero value becomes true.
        out.writeInt(if (login_google) 1 else 0)
        out.writeInt(if (login_facebook) 1 else 0)
        out.writeInt(if (login_user) 1 else 0)
        out.writeInt(if (login_quick) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginConfigData> {
            override fun createFromParcel(parcel: Parcel): LoginConfigData {
                return LoginConfigData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LoginConfigData>(size)
        }
    }
}
