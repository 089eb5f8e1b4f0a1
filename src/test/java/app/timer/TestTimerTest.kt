/*
 * Launches the timer with a 10 ms interval on an IO scope and reads the toolbar state until it
 * reports at least 30 ms. It then checks that the reported time is a multiple of 10 and no more
 * than the wall time that passed. The Test toolbar must be set first, because the tick filter
 * casts each state to ToolbarType.Test.
 */
package app.timer

import app.events.MainViewModel
import app.events.ScopeLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.models.ToolbarType

/** The test timer ticks the elapsed time into the toolbar's Test state through MainViewModel. */
@RunWith(RobolectricTestRunner::class)
class TestTimerTest {
    @Test
    fun timerTicksElapsedTimeIntoTestToolbar() = runBlocking {
        val viewModel = MainViewModel()
        viewModel.setToolbarType(ToolbarType.Test(-1))
        withTimeout(5000) { viewModel.toolbarState.first { it is ToolbarType.Test } }
        // The scope is cancelled once a value is read, which stops further ticks from running
        // after the test.
        val scope = CoroutineScope(Dispatchers.IO)
        val start = System.currentTimeMillis()
        ScopeLauncher(viewModel, 10, scope).launch()
        val state = withTimeout(5000) {
            viewModel.toolbarState.first { (it as ToolbarType.Test).currentTimeMillis >= 30 }
        } as ToolbarType.Test
        // Time is measured from before launch, so it can only be at least as long as the elapsed
        // time the timer reports.
        val waited = System.currentTimeMillis() - start
        scope.cancel()
        // Ticks come every 10 ms and report the time elapsed since the launch.
        assertEquals(0L, state.currentTimeMillis % 10)
        assertTrue(waited >= state.currentTimeMillis)
    }
}
