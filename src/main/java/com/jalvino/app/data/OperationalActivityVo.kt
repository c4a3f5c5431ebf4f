/*
 * Holds a type code plus a lottery or first-charge payload; isLottery and isFirstCharge only
 * compare the code, which defaults to TYPE_LOTTERY.
 */
package com.jalvino.app.data

class OperationalActivityVo {
    var type = TYPE_LOTTERY
    var lottery: LotteryActivityVO? = null
    var first_charge: FirstChargeActivityVO? = null

    val isLottery: Boolean
        get() = type == TYPE_LOTTERY
    val isFirstCharge: Boolean
        get() = type == TYPE_FIRST_CHARGE

    companion object {
        const val TYPE_LOTTERY = 1
        const val TYPE_FIRST_CHARGE = 2
    }
}
