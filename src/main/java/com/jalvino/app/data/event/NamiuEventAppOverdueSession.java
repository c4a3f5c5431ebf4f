package com.jalvino.app.data.event;

/** Posted when the server no longer accepts the saved session. */
public class NamiuEventAppOverdueSession {
}
