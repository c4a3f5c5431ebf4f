/*
 * Plain holder of three Long ids, each defaulting to 0.
 */
package com.jalvino.app.data

class LotteryUserResultVO {
    var id = 0L
    var lottery_user_id = 0L
    var won_lottery_item_id = 0L
}
