/*
 * Copies each tick's elapsed time into the toolbar state, but only while the toolbar is of the
 * Test type.
 */
package app.timer

import app.events.ScopeLauncher
import ua.com.mivodex.models.ToolbarType

class TimerTickReceiver(private val receiver: ScopeLauncher) : (Long) -> Unit {
    override fun invoke(elapsed: Long) {
        val currentState = receiver.viewModel.toolbarState.value
        if (currentState is ToolbarType.Test) {
            receiver.viewModel.setToolbarType(currentState.copy(elapsed))
        }
    }
}
