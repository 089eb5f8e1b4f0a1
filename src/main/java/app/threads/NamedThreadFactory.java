/*
 * Creates threads that all share one fixed name and the daemon setting given at construction.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    public Thread newThread(Runnable r) {
        String threadName = this.name;
        // A null name is caught only here, when the first thread is made, and not in the
        // constructor.
        Intrinsics.checkNotNullParameter(threadName, "$name");
        Thread namedThread = new Thread(r, threadName);
        namedThread.setDaemon(this.daemon);
        return namedThread;
    }
}
