package com.jalvino.app.data;

/** The system notice that the latest-notice summary points at. */
public class UserSysnotify {
    private long id;
    private String content;
    private long create_time;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }
}
