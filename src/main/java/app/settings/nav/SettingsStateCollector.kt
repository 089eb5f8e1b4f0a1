/*
 * Collects the main view model's guide flow while the fragment is at least RESUMED, handing each
 * value to UiStateCollector with code 5.
 */
package app.settings.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.datastore.UiStateCollector
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class SettingsStateCollector(
    private val fragment: SettingsFragment,
) {
    suspend fun collect() {
        fragment.mainViewModel.guideFlow.flow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED).collect(UiStateCollector(fragment, 5))
    }
}
