/*
 * Holds the paused state of BillingInteractor.queryProductById. It keeps a string key, stores each
 * result, sets the top bit of label, and re-enters with null and itself.
 */
package app.billing;

public final class RestoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public RestoreContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillingInteractor.queryProductById(this.owner, null, this);
    }
}
