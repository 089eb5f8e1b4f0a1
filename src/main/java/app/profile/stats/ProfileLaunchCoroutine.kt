/*
 * Starts two collectors in the receiver scope, each running only while the fragment is at least
 * RESUMED. The first feeds statistic list states to the fragment. The second feeds card channel
 * events to it.
 */
package app.profile.stats

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.profile.ProfileFragment

fun CoroutineScope.launchProfileCollectors(fragment: ProfileFragment) {
    launch {
        fragment.profileViewModel.listState.flowWithLifecycle(
            fragment.lifecycle,
            Lifecycle.State.RESUMED
        ).collect(StateCollector(fragment, 0))
    }
    // This collector is independent of the first, so a slow list update does not hold back card
    // events.
    launch {
        fragment.mainViewModel.cardChannel.flowWithLifecycle(
            fragment.lifecycle,
            Lifecycle.State.RESUMED
        ).collect(StateCollector(fragment, 1))
    }
}
