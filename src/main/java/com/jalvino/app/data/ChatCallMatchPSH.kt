package com.jalvino.app.data

/** The server found a match: the other user, their video, and the call it would be. */
class ChatCallMatchPSH(
    var match_user: User = User(),
    var video_url: String = "",
    var call: ChatCall = ChatCall()
)
