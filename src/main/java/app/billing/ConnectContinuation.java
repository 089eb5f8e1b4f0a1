/*
 * Holds the paused state of BillingInteractor.connect. On resume it keeps the incoming result,
 * sets the top bit of label, and calls connect again with itself as the continuation.
 */
package app.billing;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingInteractor repository;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public ConnectContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillingInteractor.connect(this.owner, this);
    }
}
