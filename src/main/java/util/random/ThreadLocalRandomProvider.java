/*
 * Supplies a Random backed by the calling thread's ThreadLocalRandom, so each thread gets its own
 * generator rather than one shared instance.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.util.random.RandomProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
