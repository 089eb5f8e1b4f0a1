/*
 * Emits the given ToolbarType into toolbarState, which CollectorLauncher collects with the RESUMED
 * lifecycle state.
 */
package app.events

import flows.emitCollected
import ua.com.mivodex.models.ToolbarType

class ToolbarTypeSaver(private val viewModel: MainViewModel, private val toolbarType: ToolbarType) {
    suspend fun save() {
        viewModel.toolbarState.emitCollected(toolbarType)
    }
}
