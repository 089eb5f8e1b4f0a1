/*
 * Holds the paused state of BillingInteractor.publishProducts. On resume it keeps the incoming
 * result, sets the top bit of label, and calls publishProducts again with itself as the
 * continuation and null as the other argument.
 */
package app.billing;

public final class AcknowledgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingInteractor repository;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public AcknowledgeContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillingInteractor.publishProducts(this.owner, null, this);
    }
}
