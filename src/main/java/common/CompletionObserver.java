package common;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** Subscribes to a Completable whose work is done in its own operators; the outcome is dropped. */
public class CompletionObserver implements CompletableObserver {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
