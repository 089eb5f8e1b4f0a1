package app.collectors

import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.ui.screens.settings.SettingsEvent
import ua.com.mivodex.ui.screens.settings.SettingsFragment

/** Collects a screen's events; [kind] 11: the settings screen's (GoAuth leaves for sign-up). */
class EventCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 11 && value == SettingsEvent.GoAuth) (target as SettingsFragment).goAuth()
    }
}
