/*
 * Keeps the suspended state of CacheStore.saveCard. On resumption it records the result, sets the
 * top bit of state, and calls saveCard again, passing null, itself and its store.
 */
package app.theory.cache;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CacheStore outer;
    public Object result;
    public int state;

    public SaveContinuation(CacheStore cacheStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return CacheStore.saveCard(null, this, this.outer);
    }
}
