/*
 * Feeds the premium view model's events into a StateCollector built with 6, collecting while the
 * fragment is at least RESUMED.
 */
package app.navigation3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultsPremiumFragment

suspend fun collectPremiumResultsState(fragment: CardsRoundResultsPremiumFragment) {
  fragment.viewModel.events.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED).
      collect(StateCollector(fragment, 6))
}
