/*
 * Holds the paused state of queryProductList. It keeps the product id list in a field, stores each
 * result, sets the top bit of label, and re-enters the method with itself.
 */
package app.billing;

import java.util.List;

public final class ProductsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List productIds;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public ProductsContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.queryProductList(null, this);
    }
}
