/*
 * Bridges a Single to a Reactive Streams Subscriber. It takes the Single's disposable in
 * onSubscribe and registers itself as the subscriber's subscription. Errors go straight to the
 * subscriber. Cancelling clears the held value and disposes the Single's upstream.
 */
package rx.single;

import reactive.SingleObserver;

import subscriptions.DeferredScalarSubscription;

public final class SingleToFlowable extends DeferredScalarSubscription implements SingleObserver {
    private static final long serialVersionUID = 187782011903685568L;

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    public disposable.Disposable upstream;

    protected SingleToFlowable(org.reactivestreams.Subscriber downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(disposable.Disposable d) {
        // upstream is stored, and the subscriber notified, only when validate accepts the new
        // disposable.
        if (disposables.DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);
        // Clearing value drops any pending item once the subscription is cancelled.
        this.value = null;
        // This relies on onSubscribe having stored upstream first.
        this.upstream.dispose();
    }
}
