/*
 * Holds the paused state of queryPurchases. Besides the result and label, it keeps a list and an
 * iterator over it in fields, and these stay set on this object from one suspension to the next.
 */
package app.billing;

import java.util.Iterator;
import java.util.List;

public final class PurchasesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingInteractor repository;
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public PurchasesContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.queryPurchases(this);
    }
}
