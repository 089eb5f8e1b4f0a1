/*
 * Starts two independent coroutines in the given scope, one collecting guide state from the main
 * view model and one collecting settings events; neither waits for the other.
 */
package app.settings.nav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class SettingsCollectionLauncher(
    private val scope: CoroutineScope,
    private val fragment: SettingsFragment,
) {
    operator fun invoke() {
        scope.launch { SettingsStateCollector(fragment).collect() }
        scope.launch { SettingsEventCollector(fragment).collect() }
    }
}
