package app.theory.cache;

/**
 * Continuation object for CacheStore.saveCard; it holds only the resumed result and a state
 * counter.
 */
public final class SaveContinuation extends z8.c_2 {

    public final CacheStore outer;
    public Object result;
    public int state;

    public SaveContinuation(CacheStore cacheStore, x8.f_2 continuation) {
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
