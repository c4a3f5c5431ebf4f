package com.jalvino.app.data

import java.text.DecimalFormat

/** One of a user's accounts: type 1 holds the coins, type 3 the diamonds. */
class UserAccount(var uid: Long, var type: Int, var amount: Float) {
    val formatAmount: String
        get() = DecimalFormat("0.##").format(amount)
}
