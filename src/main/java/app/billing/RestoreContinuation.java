package app.billing;

/**
 * Holds the product key across a suspension of queryProductById.
 */
public final class RestoreContinuation extends z8.c_2 {
    public String key;
    public Object result;
    public int label;
    public final BillingInteractor owner;

    public RestoreContinuation(BillingInteractor thisRef, x8.f_2 completion) {
        super(completion);
        this.owner = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The product id is passed as null here. The resume relies on the key field saved in this
        // object.
        return BillingInteractor.queryProductById(this.owner, null, this);
    }
}
