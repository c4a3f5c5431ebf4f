package com.jalvino.app.data;

/** A video picked to send into a conversation. */
public class ChatVideoMessage {
    private final long chatBoxId;
    private final String path;

    public ChatVideoMessage(long chatBoxId, String path) {
        this.chatBoxId = chatBoxId;
        this.path = path;
    }

    public long getChatBoxId() {
        return chatBoxId;
    }

    public String getPath() {
        return path;
    }
}
