/*
 * Forwards each event from the view model's shared flow to the fragment's handleEvent.
 */
package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment

class ProfileFlowCollector(private val fragment: SettingsProfileFragment) {

    suspend fun collectState() {

        fragment.viewModel.run {
            // Collection pauses below RESUMED, and events emitted meanwhile are lost.
            events.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
                .collect { event ->
                    fragment.handleEvent(event)
                }
        }
    }

}
