/*
 * Wraps a delegate context together with a Throwable. Each of the four overridden methods passes
 * its arguments unchanged to the delegate and returns the delegate's answer. The cause is only
 * stored here, and none of those methods reads it.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements x8.j_2 {
    public final Throwable cause;
    public final x8.j_2 context;

    public ExceptionContext(x8.j_2 delegate, Throwable cause) {
        this.cause = cause;
        this.context = delegate;
    }

    @Override
    public final x8.j_2 E(kotlin.coroutines.CoroutineContext.Key key) {
        return this.context.E(key);
    }

    @Override
    public final Object v(Object acc, Function2 operation) {
        return this.context.v(acc, operation);
    }

    @Override
    public final x8.j_2 T(x8.j_2 context) {
        return this.context.T(context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element k0(kotlin.coroutines.CoroutineContext.Key key) {
        return this.context.k0(key);
    }
}
