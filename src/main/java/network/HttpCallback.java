package network;

import com.jalvino.app.R;
import com.jalvino.base.BaseApplication;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of an HTTP request: onStart when it is sent, onSuccess with the answer or
 * onFailure with a message, then onEnd either way.
 */
public abstract class HttpCallback<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        super.onStart();
    }

    public abstract void onSuccess(T t);

    public void onFailure(String msg) {
    }

    public void onEnd() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(BaseApplication.getContext().getString(R.string.namiu_string_network_error));
        onEnd();
    }

    @Override
    public void onComplete() {
        onEnd();
    }
}
