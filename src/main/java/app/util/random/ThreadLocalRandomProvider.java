/*
 * Supplies a java.util.Random per thread from a PerThreadValue of kind 0, so threads never share
 * one instance.
 */
package app.util.random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomProvider
{
    public final PerThreadValue storage;

    public ThreadLocalRandomProvider()
    {
        storage = new PerThreadValue(0);
    }

    /**
     * Returns the instance of [java.util.Random] corresponding to the current thread.
     */
    @Override
    public final java.util.Random random()
    {
        // The calling thread's Random is created on its first call here and reused afterwards.
        Object value = storage.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (java.util.Random)value;
    }
}
