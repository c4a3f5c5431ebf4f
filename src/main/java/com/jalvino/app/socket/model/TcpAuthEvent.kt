package com.jalvino.app.socket.model

/** Posted when the server asks the socket to authenticate again. */
class TcpAuthEvent
