package rx.single;

import reactive.Single;
import reactive.SingleObserver;

public final class SingleJust extends Single {
    public final Object value;

    public SingleJust(Boolean value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        // onSubscribe must come before onSuccess; the empty disposable leaves nothing to cancel.
        observer.onSubscribe(disposables.EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
