package app.events;

import app.timer.TimerTickLoop;
import app.timer.TimerTickReceiver;

import q9.b0_2;
import q9.m0_2;
import q9.x1_2;

public final class ScopeLauncher {
    public x1_2 job;
    public long timestamp;
    public final MainViewModel viewModel;
    public final long id;
    public final b0_2 scope;

    public ScopeLauncher(MainViewModel viewModel, long id, b0_2 scope) {
        this.viewModel = viewModel;
        this.id = id;
        this.scope = scope;
    }

    /**
     * Each call builds a fresh receiver and loop for the same id and overwrites job, so only the
     * latest handle is kept.
     */
    public final void launch() {
        long id = this.id;
        TimerTickReceiver receiver = new TimerTickReceiver(this);
        w9.e_2 dispatcher = m0_2.b;
        TimerTickLoop loop = new TimerTickLoop(this, receiver, id, null);
        job = l7.d0_2.v(scope, dispatcher, loop, 2);
        job.a0();
    }
}
