/*
 * Abstract contract that accepts or rejects a DispatchSource and builds an array of continuations
 * for it.
 */
package app.coroutines;

public abstract class DispatchFilter
{
    public abstract boolean accepts(DispatchSource element);

    public abstract kotlin.coroutines.Continuation[] createContinuations(DispatchSource element);
}
