package com.jalvino.app.socket

/** Posted on the event bus each time the socket's connection changes state. */
class SocketStatusEvent(val status: SocketStatus) {
    enum class SocketStatus { CONNECTING, CONNECTED, DISCONNECTED }
}
