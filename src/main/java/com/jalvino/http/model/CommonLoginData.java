package com.jalvino.http.model;

/** A login's answer: the user, the session and the secret for later requests. */
public class CommonLoginData {
    public CommonUser user;
    public String session;
    public String secret;

    public CommonUser getUser() {
        return user;
    }

    public String getSession() {
        return session;
    }

    public String getSecret() {
        return secret;
    }
}
