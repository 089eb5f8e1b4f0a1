/*
 * Observer that passes a source's success straight downstream. On error it asks nextFunction for a
 * fallback Single and subscribes to it, so the downstream gets the fallback's result in place of
 * the error. The current upstream disposable is held as this AtomicReference's value, and this
 * object is what the downstream receives as its disposable.
 */
package rx.single;

import observers.ForwardingObserver;

import app.util.BaseStream;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Single;
import reactive.SingleObserver;

public final class SingleResumeNextObserver extends AtomicReference implements SingleObserver, disposable.Disposable {
    private static final long serialVersionUID = -5314538511045349925L;
    public final SingleObserver downstream;
    public final functions.Function nextFunction;

    public SingleResumeNextObserver(SingleObserver observer, functions.Function function) {
        this.downstream = observer;
        this.nextFunction = function;
    }

    @Override
    public final void onSubscribe(disposable.Disposable d) {
        // Downstream receives onSubscribe only when setOnce returns true for this disposable.
        if (disposables.DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        disposables.DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable e) {
        SingleObserver observer = this.downstream;
        Single source;
        try {
            // The original error is passed to the function, so the fallback can depend on what
            // failed.
            Object next = this.nextFunction.apply(e);
            com.bumptech.glide.d_2.k(next, "The nextFunction returned a null SingleSource.");
            source = (Single) next;
        } catch (Throwable ex) {
            BaseStream.rethrowIfFatal(ex);
            observer.onError(new CompositeException(e, ex));
            return;
        }
        // The fallback is subscribed through a ForwardingObserver built from this object and the
        // same downstream.
        source.subscribe(new ForwardingObserver(this, observer, 0));
    }

    @Override
    public final void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }
}
