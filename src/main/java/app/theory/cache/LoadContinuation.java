/*
 * Keeps the suspended state of CacheStore.loadCard: the owning store, a saved session, the last
 * result and a state counter. On resumption it records the result, sets the top bit of state, and
 * calls loadCard again with this object.
 */
package app.theory.cache;

import ua.com.mivodex.cards.api.model.local.CardSessionShort;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CacheStore outer;
    public CardSessionShort session;
    public Object result;
    public int state;


    public LoadContinuation(CacheStore cacheStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return CacheStore.loadCard(this.outer, null, this);
    }
}
