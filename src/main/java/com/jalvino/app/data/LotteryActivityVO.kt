/*
 * Holds a lottery activity's state and its prizes.
 */
package com.jalvino.app.data

import java.util.ArrayList

class LotteryActivityVO {
    var id = 0L
    var name: String? = null
    var participated = false
    var user_involved_time = 0L
    var draw_number = 0
    var draw_number_remain = 0
    var display_duration = 0                       // show time in seconds
    var items: ArrayList<LotteryPrizeItem>? = null
    var won_items: ArrayList<LotteryUserResultVO>? = null
    var payment_option_vo: CoinChargeData? = null

    /**
     * Gives the milliseconds left of the display window that started at user_involved_time: a 30 s
     * window joined 10 s ago gives 20,000, and the result turns negative once the window has
     * passed.
     */
    fun getRemainDisplayTime(): Long =
            display_duration * 1000 - System.currentTimeMillis() + user_involved_time
}
