/*
 * Turns values emitted by the cards screen's flows into UI changes and navigation on the given
 * CardsFragment. The type chosen at construction picks the branch. Type 0 handles progress, ready
 * cards, a saved session and moving back. Any other type reacts only to SendCardError, by opening
 * the error dialog for the current card. Unmatched values are ignored in both branches, and
 * CardsFlowStarter builds one collector of each type.
 */
package cards.session

import app.dialog.ToErrorFoundDialogArgs
import app.events.CardResultsSendContinuation
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import navigation.navigateTo
import app.events.SendCardError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.survey.BaseViewModel
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.cards.CardsFragment

class CardsFlowCollector(
    val fragment: CardsFragment,
    val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                when (value) {
                    is Progress -> fragment.showFullScreenProgress()
                    is CardsReady -> {
                        val binding = fragment.binding
                        // When the binding is gone, the whole update is skipped, including hiding
                        // the progress and sending round results.
                        if (binding != null) {
                            fragment.hideFullScreenProgress()
                            val info = value.cardsRoundInfo
                            binding.wrongCountText.text = info.wrongCount.toString()
                            binding.rightCountText.text = info.rightCount.toString()
                            val progressBar = binding.progressBar
                            // The bar is scaled to the round: with cardsAmount 20 and cardNumber 5
                            // it shows 5 of 20.
                            progressBar.max = info.cardsAmount
                            progressBar.progress = info.cardNumber
                            val mainViewModel = fragment.mainViewModel
                            // Sending runs in the main view model's scope and is not awaited, so
                            // the three cards below are set without waiting for it.
                            mainViewModel.viewModelScope.launch {
                                CardResultsSendContinuation(mainViewModel, info).send()
                            }
                            binding.topCard.setCard(value.topCardData)
                            binding.centerCard.setCard(value.centerCardData)
                            binding.bottomCard.setCard(value.bottomCardData)
                        }
                    }
                    is CardSessionSaved -> {
                        fragment.hideFullScreenProgress()
                        val round = value.round
                        // the view model is accessed (and created if needed) before leaving the screen
                        fragment.viewModel
                        // Subscribers go to the premium result screen and others to the standard
                        // one, and both receive the same round.
                        if (BaseViewModel.isSubscribed()) {
                            fragment.navigateTo(CardsToPremiumResultDirections(round))
                        } else {
                            fragment.navigateTo(CardsToSessionResultDirections(round))
                        }
                    }
                    is MoveBack -> {
                        fragment.hideFullScreenProgress()
                        // If this call yields null, nothing is popped. false keeps
                        // ralsaViaFragment itself on the stack.
                        fragment.findNavController().popBackStack(R.id.ralsaViaFragment, false)
                    }
                    else -> Unit
                }
            }
            else -> {
                when (value) {
                    is SendCardError -> {
                        val subjectId = fragment.navArgs.sessionModel.subjectId.value
                        val viewModel = fragment.viewModel
                        val cards = viewModel.currentCards()
                        // Picks the card in the slot the view model marks as current. That card
                        // may be null, and then the dialog gets a null card uid.
                        val card = when (viewModel.currentPosition) {
                            CardPosition.TOP -> cards.topCardData
                            CardPosition.CENTER -> cards.centerCardData
                            CardPosition.BOTTOM -> cards.bottomCardData
                        }
                        fragment.navigateTo(ToErrorFoundDialogArgs(subjectId, null, null, card?.cardUid))
                    }
                    else -> Unit
                }
            }
        }
    }

}
