package utils;

import io.reactivex.observers.DisposableObserver;

/** Subscribes to a request whose answer is not needed: every outcome is dropped. */
public class NoopObserver extends DisposableObserver<Object> {
    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
