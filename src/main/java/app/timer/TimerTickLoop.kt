/*
 * Tick loop that runs as the block ScopeLauncher launches, reporting and advancing the launcher's
 * timestamp.
 */
package app.timer

import app.events.ScopeLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

class TimerTickLoop(
    private val timer: ScopeLauncher, private val onTick: (Long) -> Unit, private val intervalMillis: Long
) : suspend (CoroutineScope) -> Unit {
    /** The loop as the block that ScopeLauncher launches. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Ends once the job is null or inactive.
        while (timer.job?.isActive == true) {
            onTick(timer.timestamp)
            // A zero or negative interval skips waiting.
            if (intervalMillis > 0) {
                if (intervalMillis < Long.MAX_VALUE) {
                    delay(intervalMillis)
                } else {
                    // With Long.MAX_VALUE the first tick is the only one.
                    awaitCancellation()
                }
            }
            // With interval 1000 starting at 0, the ticks report 0, 1000, 2000.
            timer.timestamp += intervalMillis
        }
    }
}
