package com.jalvino.app.socket.model

/** Posted when the server accepts the socket's auth; type 2 is a signed-in user. */
class SocketAuthSuccess(val authType: Int)
