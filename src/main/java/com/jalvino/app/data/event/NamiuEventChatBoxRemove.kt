package com.jalvino.app.data.event

import com.jalvino.app.data.ChatBox

/** Asks the chat list to drop the chat box (the user was blocked or reported). */
class NamiuEventChatBoxRemove(val chatbox: ChatBox)
