package com.jalvino.app.data.event

/** The name the user gave someone (changeType 0) changed; chats with that uid show it. */
class NamiuEventChatDisplayNameChanged(val uid: Long, val changeType: Int, val newDisplayName: String?)
