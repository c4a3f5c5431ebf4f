package com.jalvino.app.socket.model

/** Posted when the server's conversation list has reached the local store. */
class ChatBoxSyncDone
