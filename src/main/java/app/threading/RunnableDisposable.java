/*
 * Pairs a Runnable with its d_2 owner. dispose removes that stored task from owner.c's pending
 * callbacks with removeCallbacks.
 */
package app.threading;

import q9.c2_2;
import q9.o0_2;

import app.threading.d_2;

public final class RunnableDisposable implements o0_2 {

    public final d_2 owner;
    public final Runnable task;

    public RunnableDisposable(d_2 owner, c2_2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        owner.c.removeCallbacks(task);
    }
}
