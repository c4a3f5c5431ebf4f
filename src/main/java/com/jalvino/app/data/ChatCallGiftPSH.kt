package com.jalvino.app.data

/** A gift sent in a call, pushed to both of its users. */
class ChatCallGiftPSH(
    var from_uid: Long = 0,
    var to_uid: Long = 0,
    var quantity: Int = 0,
    var call_id: Long = 0,
    var gift: Gift = Gift(),
    var create_time: Long = 0
)
