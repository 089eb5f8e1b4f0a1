/*
 * Each save call reads the night-theme flag from SharedPrefs and emits it into nightThemeFlow.
 */
package app.events

import flows.emitCollected
import ua.com.mivodex.repository.prefs.SharedPrefs

class NightThemeSaver(private val viewModel: MainViewModel) {
    suspend fun save() {
        viewModel.nightThemeFlow.emitCollected(SharedPrefs.isNightThemeActive())
    }
}
