/*
 * A Single that, on each subscription, gives the observer an empty disposable and then emits the
 * stored Boolean as its success value.
 */
package rx.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleJust extends Single {
    public final Object value;

    public SingleJust(Boolean value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        // onSubscribe is called before onSuccess, as the observer protocol expects.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
