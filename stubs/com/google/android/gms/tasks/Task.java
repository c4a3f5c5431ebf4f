/* Stand-in for Google Play services (sign-in service, not rebuilt): a finished call, its result or its failure. */
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public <X extends Throwable> T getResult(Class<X> failureType) throws X {
        if (exception != null) {
            if (failureType.isInstance(exception)) {
                throw failureType.cast(exception);
            }
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
