/*
 * Holds the paused state of handlePurchase. It keeps a Purchase and the interactor in fields,
 * stores each result, sets the top bit of label, and calls handlePurchase again with null and
 * itself.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

public final class PurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingInteractor repository;
    public Purchase purchase;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public PurchaseContinuation(BillingInteractor thisRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handlePurchase(null, this);
    }
}
