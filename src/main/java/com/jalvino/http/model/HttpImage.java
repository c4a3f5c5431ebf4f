package com.jalvino.http.model;

/** An image that the server holds: its id and address. */
public class HttpImage {
    public long id;
    public String url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
