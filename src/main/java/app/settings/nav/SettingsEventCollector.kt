/*
 * Collects the settings view model's events only while the fragment is at least RESUMED, passing
 * each to EventCollector with code 11; collection stops below that state and restarts on return.
 */
package app.settings.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.collectors.EventCollector
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class SettingsEventCollector(
    private val fragment: SettingsFragment,
) {
    suspend fun collect() {
        fragment.viewModel.events.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED).collect(EventCollector(fragment, 11))
    }
}
