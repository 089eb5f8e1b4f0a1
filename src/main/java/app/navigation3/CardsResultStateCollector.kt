/*
 * Feeds the shared view model's card channel into a StateCollector built with 5, collecting only
 * while the fragment is at least RESUMED.
 */
package app.navigation3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultFragment

suspend fun collectCardsResultState(fragment: CardsRoundResultFragment) {
  fragment.sharedViewModel.cardChannel.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED).collect(StateCollector(fragment, 5))
}
