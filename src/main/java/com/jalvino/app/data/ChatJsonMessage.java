package com.jalvino.app.data;

/** The payload of a JSON message (snap type 6): what kind it is, and a gift's animation. */
public class ChatJsonMessage {
    /** 8 a gift, 9 a new-message notice. */
    private int category;
    private String animation_url;

    public int getCategory() {
        return category;
    }

    public String getAnimation_url() {
        return animation_url;
    }
}
