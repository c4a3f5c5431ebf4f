package com.jalvino.app.socket.rsp;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of a socket request: onSuccess with the answer, or onFailure with a message when
 * none comes; onEnd either way.
 */
public abstract class SocketCommonObserver<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String errMsg) {
    }

    public void onEnd() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        onEnd();
    }

    @Override
    public void onComplete() {
        onEnd();
    }
}
