package com.jalvino.app.socket.rsp;

import network.HttpCallback;

/**
 * The observer of a socket request: HttpCallback's onSuccess / onFailure / onEnd, but a failure
 * carries why no answer came (not connected, disconnected, timed out).
 */
public abstract class SocketCommonObserver<T> extends HttpCallback<T> {

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        onEnd();
    }
}
