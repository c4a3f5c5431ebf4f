package com.jalvino.app.data.event

/** Posted when messages were read or arrived; the chat list reloads its unread counts. */
class NamiuEventChatSnapUnreadCountChanged
