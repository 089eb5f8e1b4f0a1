/*
 * Publishes StateFlowCollector.INSTANCE as a static Function3, after an arity check of 3 that runs
 * once at class load.
 */
package app.coroutines;

import kotlin.jvm.functions.Function3;

import l7.d0_2;

public abstract class DefaultDispatchers {
    public static final Function3 defaultDispatcher;

    static {
        StateFlowCollector collector = StateFlowCollector.INSTANCE;
        // verifies the collector as a three-argument function
        d0_2.k(3, collector);
        defaultDispatcher = collector;
    }
}
