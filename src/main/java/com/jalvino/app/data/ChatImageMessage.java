/*
 * Carries the file paths of images picked for sending, together with the id of the conversation
 * they go to; both references are fixed once built.
 */
package com.jalvino.app.data;

import java.util.ArrayList;

/** Images picked to send into a conversation. */
public class ChatImageMessage {
    private final long chatBoxId;
    private final ArrayList<String> paths;

    public ChatImageMessage(long chatBoxId, ArrayList<String> paths) {
        this.chatBoxId = chatBoxId;
        this.paths = paths;
    }

    public long getChatBoxId() {
        return chatBoxId;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }
}
