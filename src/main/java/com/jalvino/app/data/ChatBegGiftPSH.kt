package com.jalvino.app.data

/** The other user in the call asks for a gift. */
class ChatBegGiftPSH(
    var gift: Gift = Gift(),
    var beg_id: Long = 0
)
