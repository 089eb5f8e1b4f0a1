package app.observer;

/**
 * Callbacks for one subscription: emitted values, the subscription handle, completion and failure.
 */
public interface Observer {
    void onNext(Object value);

    void onSubscribe(Call call);

    void onComplete();

    void onError(Throwable e);
}
