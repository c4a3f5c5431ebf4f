package com.jalvino.app.socket.model

/** Posted when a conversation's messages have been cleared from the local store. */
class SnapClearSyncDone
