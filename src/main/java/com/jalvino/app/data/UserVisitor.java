package com.jalvino.app.data;

/** One visit to the signed-in user's profile: who came. */
public class UserVisitor {
    private User user;

    public User getUser() {
        return user;
    }
}
