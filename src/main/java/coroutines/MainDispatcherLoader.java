/*
 * Creates the main dispatcher once, when this class is first initialized. It collects dispatcher
 * factories into a list, picks the one with the highest priority, and asks it to create the
 * dispatcher, passing it the whole list. If there is no factory or creation throws, the static
 * initializer throws IllegalStateException, so class initialization fails and the dispatcher is
 * never set.
 */
package coroutines;

import java.util.Iterator;
import java.util.List;

import core.MainDispatcher;

import app.util.BaseStream;
import app.sequences.SequenceUtilsKt;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int loaderFlags = LoaderConfig.value;
        String fastServiceLoader = null;
        // Reading the property can throw SecurityException under a security manager; it is ignored
        // and the property is treated as absent.
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        List factories = BaseStream.toList(SequenceUtilsKt.asSequence(com.android.billingclient.api.d0_2.t()));
        // Picks the factory with the highest priority; the first one wins on ties.
        Iterator iterator = factories.iterator();
        Object maxByOrNull;
        if (!iterator.hasNext()) {
            maxByOrNull = null;
        } else {
            maxByOrNull = iterator.next();
            if (iterator.hasNext()) {
                int bestPriority = ((DispatcherFactory) maxByOrNull).getPriority();
                do {
                    Object candidate = iterator.next();
                    int priority = ((DispatcherFactory) candidate).getPriority();
                    // The strict less-than keeps the earlier entry on equal priority: priorities
                    // 1, 3, 3 select the second factory.
                    if (bestPriority < priority) {
                        maxByOrNull = candidate;
                        bestPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }
        DispatcherFactory factory = (DispatcherFactory) maxByOrNull;
        MainDispatcher dispatcher = null;
        if (factory != null) {
            try {
                dispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
                // A failing factory leaves dispatcher null, so the failure falls through to the
                // missing-module exception below.
                factory.getErrorHint();
            }
        }
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
