package com.jalvino.app.data.event;

import com.jalvino.app.data.ChatCall;

/** Posted when the server pushes a call's new state. */
public class NamiuEventChatCall {
    private final ChatCall chatCall;

    public NamiuEventChatCall(ChatCall chatCall) {
        this.chatCall = chatCall;
    }

    public ChatCall getChatCall() {
        return chatCall;
    }
}
