/*
 * Holds the paused state of acknowledgePurchase. On resume it stores the result, sets the top bit
 * of label, and calls acknowledgePurchase on the owner again with null and itself.
 */
package app.billing;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingInteractor repository;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public ProcessContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.acknowledgePurchase(null, this);
    }
}
