/*
 * Receives a Disposable through onSubscribe, values through onNext, and an end signal through
 * onComplete or onError.
 */
package app.observer;

import io.reactivex.disposables.Disposable;

public interface Observer {
    void onNext(Object value);

    void onSubscribe(Disposable call);

    void onComplete();

    void onError(Throwable e);
}
