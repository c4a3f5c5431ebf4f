/*
 * PayMode holds one purchasable option: its value, optional prices and rates, currency, display
 * names and a list of PayModePrice entries. The getConvert helpers build display text from the
 * name fields, falling back to splitting name on spaces when the dedicated field is empty.
 * getPurchaseTrackDesc builds a JSON-shaped tracking string for a chosen PayModePrice.
 * writeToParcel and CREATOR.createFromParcel must read and write the same fields in the same
 * order, using an int flag of 1 or 0 to mark whether each nullable float and the price list are
 * present.
 */
package com.jalvino.app.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R

@SuppressLint("ParcelCreator")
data class PayMode(
    var id: Int = 0,
    var pay_mode: Int = 0,
    var value: Float,
    var price: Float?,
    var discount_rate: Float?,
    var original_price: Float?,
    var extra_value: Float?,
    var tip: String?,
    var account_type: Int = 0,
    var currency: String?,
    var give_vip: String? = null,
    var name: String = "",
    var name_amount: String = "",
    var name_title: String = "",
    var orderId: String = "",
    var google_prod_id: String = "",
    var pay_mode_prices: List<PayModePrice>?
) : Parcelable {

    /**
     * Returns name_amount when it is set. Otherwise it returns the first space-separated token of
     * name, so "3 Months" gives "3". A name with no space, or an empty name, gives "".
     */
    fun getConvertHead(): String {
        if (TextUtils.isEmpty(name_amount)) {
            if (TextUtils.isEmpty(name)) return ""
            if (name.contains(" ")) {
                val names = name.split(" ".toRegex()).toTypedArray()
                if (names.isNotEmpty()) {
                    return names[0]
                }
            }
            return ""
        }
        return name_amount
    }

    /**
     * Returns name_title when it is set. Otherwise it returns the second space-separated token of
     * name, so "3 Months" gives "Months" as written, without looking it up in the string
     * resources. A name with fewer than two tokens gives "".
     */
    fun getConvertUnit(): String {
        if (TextUtils.isEmpty(name_title)) {
            if (TextUtils.isEmpty(name)) return ""
            if (name.contains(" ")) {
                val names = name.split(" ".toRegex()).toTypedArray()
                if (names.isNotEmpty() && names.size > 1) {
                    return names[1]
                }
            }
            return ""
        }
        // The match ignores case, so "Month" and "MONTH" both use the same string resource. A
        // title that matches none of the cases is returned unchanged, in its original case.
        return when (name_title.lowercase()) {
            "month" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_month)
            }

            "months" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_months)
            }

            "week" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_week)
            }

            "weeks" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_weeks)
            }

            "days" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_days)
            }

            "day" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_day)
            }

            "year" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_year)
            }

            "years" -> {
                NamiuApplication.getApplication().getString(R.string.namiu_string_years)
            }

            else -> {
                name_title
            }
        }
    }

    /**
     * Both currency and price must be non-null, or the result is "". The Float is formatted with
     * its default toString, so currency "USD" with price 10f gives "USD 10.0".
     */
    fun getConvertPrice(): String {
        if (currency != null && price != null) {
            return "$currency $price"
        }
        return ""
    }

    /**
     * Only account_type is checked. give_vip has no effect on the result.
     */
    fun isVip(): Boolean {
        return account_type == 9
    }

    /**
     * Each value is quoted as a string, including the numbers. A null field appears as the text
     * null, so a null currency gives "currency": "null". The platform entry comes from the mode
     * argument, not from pay_mode_prices.
     */
    fun getPurchaseTrackDesc(mode: PayModePrice): String {
        return "{\"name\": \"$name\"," +
                "\"currency\": \"$currency\"," +
                "\"price\": \"$price\"," +
                "\"value\": \"$value\"," +
                "\"type\": \"$account_type\"," +
                "\"orderId\": \"$orderId\"," +
                "\"platform\": \"${mode.name}-${mode.pay_mode}\"}"
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. Any field added,
     * removed or reordered must be changed in both places.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeInt(pay_mode)
        parcel.writeFloat(value)
        // A nullable float is written as flag 1 followed by the value, or as flag 0 alone. The
        // reader treats any nonzero flag as present.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeFloat(price!!)
        } else {
            parcel.writeInt(0)
        }
        if (discount_rate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(discount_rate!!)
        } else {
            parcel.writeInt(0)
        }
        if (original_price != null) {
            parcel.writeInt(1)
            parcel.writeFloat(original_price!!)
        } else {
            parcel.writeInt(0)
        }
        if (extra_value != null) {
            parcel.writeInt(1)
            parcel.writeFloat(extra_value!!)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, so the nullable strings tip, currency and give_vip need no
        // flag.
        parcel.writeString(tip)
        parcel.writeInt(account_type)
        parcel.writeString(currency)
        parcel.writeString(give_vip)
        parcel.writeString(name)
        parcel.writeString(name_amount)
        parcel.writeString(name_title)
        parcel.writeString(orderId)
        parcel.writeString(google_prod_id)
        // Each PayModePrice is written inline through its own writeToParcel and read back with
        // PayModePrice.CREATOR, so that pair must agree as well. An empty list writes flag 1 and
        // size 0, and it comes back as an empty list, not as null.
        if (pay_mode_prices != null) {
            parcel.writeInt(1)
            parcel.writeInt(pay_mode_prices!!.size)
            for (model in pay_mode_prices!!) {
                model.writeToParcel(parcel, i)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Parcelable framework looks up
     * to rebuild instances.
     */
    companion object CREATOR: Parcelable.Creator<PayMode> {
        override fun createFromParcel(parcel: Parcel): PayMode {
            val id = parcel.readInt()
            val pay_mode = parcel.readInt()
            val value = parcel.readFloat()
            // readInt consumes the presence flag before readFloat is called. That keeps the parcel
            // position aligned with how writeToParcel laid out the data.
            val price = if (parcel.readInt() == 0) null else parcel.readFloat()
            val discount_rate = if (parcel.readInt() == 0) null else parcel.readFloat()
            val original_price = if (parcel.readInt() == 0) null else parcel.readFloat()
            val extra_value = if (parcel.readInt() == 0) null else parcel.readFloat()
            val tip = parcel.readString()
            val account_type = parcel.readInt()
            val currency = parcel.readString()
            val give_vip = parcel.readString()
            val name = parcel.readString()
            val name_amount = parcel.readString()
            val name_title = parcel.readString()
            val orderId = parcel.readString()
            val google_prod_id = parcel.readString()

            var pay_mode_prices: MutableList<PayModePrice>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                pay_mode_prices = ArrayList(size)
                for (i in 0 until size) {
                    pay_mode_prices.add(PayModePrice.CREATOR.createFromParcel(parcel))
                }
            }
            // The `!!` on the five string fields holds for parcels written by writeToParcel,
            // because those properties are non-nullable and are always written as non-null
            // strings.
            return PayMode(
                id = id,
                pay_mode = pay_mode,
                value = value,
                price = price,
                discount_rate = discount_rate,
                original_price = original_price,
                extra_value = extra_value,
                tip = tip,
                account_type = account_type,
                currency = currency,
                give_vip = give_vip,
                name = name!!,
                name_amount = name_amount!!,
                name_title = name_title!!,
                orderId = orderId!!,
                google_prod_id = google_prod_id!!,
                pay_mode_prices = pay_mode_prices
            )
        }

        /**
         * newArray returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PayMode?> {
            return arrayOfNulls(size)
        }
    }
}
