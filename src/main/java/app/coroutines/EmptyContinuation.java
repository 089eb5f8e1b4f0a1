package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import x8.k_2;

/**
 * Shared continuation that ignores any result it is resumed with.
 */
public final class EmptyContinuation implements kotlin.coroutines.Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        // Always reports the same fixed k_2.a context.
        return k_2.a;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
