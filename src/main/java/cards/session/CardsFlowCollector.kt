package cards.session

import analytics.AnalyticsHelper
import app.events.SendCardError
import com.bumptech.glide.d_2
import kotlin.jvm.internal.x_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import premium.PremiumState
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.cards.CardsFragment

/**
 * One class serves both streams: type 0 handles card-session states, any other type handles
 * card-channel events. Values of other classes are ignored.
 */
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
                        // A null binding means the view is gone, so the whole update is skipped,
                        // including hiding the progress.
                        if (binding != null) {
                            fragment.hideFullScreenProgress()
                            val info = value.resultsInfo
                            binding.wrongCountText.text = info.wrongCount.toString()
                            binding.rightCountText.text = info.rightCount.toString()
                            val progressBar = binding.progressBar
                            // max must be set before progress, because the bar clamps progress to
                            // the current max. With an old max of 10, a new max of 20 and card 15,
                            // the reverse order would leave progress at 10.
                            progressBar.max = info.cardsAmount
                            progressBar.progress = info.cardNumber
                            val mainViewModel = fragment.mainViewModel
                            d_2.e(mainViewModel).launch {
                                mainViewModel.updateCardsProgress(info)
                            }
                            binding.topCard.setCard(value.topCard)
                            binding.centerCard.setCard(value.centerCard)
                            binding.bottomCard.setCard(value.bottomCard)
                        }
                    }
                    is CardSessionSaved -> {
                        fragment.hideFullScreenProgress()
                        val round = value.round
                        // the view model is accessed (and created if needed) before leaving the screen
                        fragment.viewModel
                        // Premium and non-premium users get different result destinations, both
                        // carrying the same round.
                        if (PremiumState.isPremium()) {
                            x_2.L(fragment, CardsToPremiumResultDirections(round))
                        } else {
                            x_2.L(fragment, CardsToSessionResultDirections(round))
                        }
                    }
                    is MoveBack -> {
                        fragment.hideFullScreenProgress()
                        // If this call yields null, nothing is popped. false keeps
                        // ralsaViaFragment itself on the stack.
                        x_2.B(fragment)?.popBackStack(R.id.ralsaViaFragment, false)
                    }
                    else -> Unit
                }
            }
            else -> {
                when (value) {
                    is SendCardError -> {
                        val subjectId = fragment.navArgs.value.sessionModel.subjectId.name
                        val viewModel = fragment.viewModel
                        val cards = viewModel.currentCards()
                        // The reported card follows the view model's current position. An empty
                        // slot sends a null cardUid.
                        val card = when (viewModel.currentPosition) {
                            CardPosition.TOP -> cards.topCard
                            CardPosition.CENTER -> cards.centerCard
                            CardPosition.BOTTOM -> cards.bottomCard
                        }
                        x_2.L(
                            fragment,
                            AnalyticsHelper.sendErrorDirections(
                                subjectId,
                                cardUid = card?.cardUid,
                            ),
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

}
