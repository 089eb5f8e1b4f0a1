/*
 * Starts the timer tick loop for one id on the supplied coroutine scope with the IO dispatcher.
 * The launcher passes itself to both the receiver and the loop, so they can reach its view model,
 * id, job and timestamp fields.
 */
package app.events;

import app.timer.TimerTickLoop;
import app.timer.TimerTickReceiver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ScopeLauncher {
    /**
     * Holds the job from the latest launch call; each call overwrites it with a new job.
     */
    public Job job;
    public long timestamp;
    public final MainViewModel viewModel;
    public final long id;
    public final CoroutineScope scope;

    public ScopeLauncher(MainViewModel viewModel, long id, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.id = id;
        this.scope = scope;
    }

    public final void launch() {
        long id = this.id;
        TimerTickReceiver receiver = new TimerTickReceiver(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The loop gets the same receiver and id, so ticks for this id flow back through this
        // launcher.
        TimerTickLoop loop = new TimerTickLoop(this, receiver, id);
        // Started lazily, so job is set before the loop first reads it.
        job = BuildersKt.launch(scope, dispatcher, CoroutineStart.LAZY, loop);
        // start() is needed because a LAZY job does not run until explicitly started.
        job.start();
    }
}
