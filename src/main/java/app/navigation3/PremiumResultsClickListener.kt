/*
 * Handles clicks on the premium round-results screen, chosen by k: 0 starts a new session like the
 * finished one, 1 resumes the finished session through the fragment, and any other value pops back
 * to ralsaViaFragment. Starting logs card_session_start, sets the loading state, and then passes
 * the repository result to the view model's success or error handler, all inside the view model's
 * scope.
 */
package app.navigation3

import android.view.View
import app.internal.x_2
import kotlinx.coroutines.launch
import app.tracking.EventTracker
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultsPremiumFragment

class PremiumResultsClickListener (
    val fragment: CardsRoundResultsPremiumFragment, val k: Int
) : View.OnClickListener {
  
    override fun onClick(v: View?) { when (k) {
        0 -> {
          val sessionModel = fragment.args.roundResult.sessionModel
          // A session tied to a theory is recreated from its theory uid; otherwise method and
          // count are reused, falling back to LEARNING and AMOUNT_20 when absent.
          if (sessionModel.conditions.theoryUid != null) {
            val viewModel = fragment.viewModel
            val subjectId = sessionModel.subjectId
            val theoryUid = sessionModel.conditions.theoryUid ?: ""
            EventTracker.logCardsEvent("card_session_start", theoryUid, null, null, subjectId)
            viewModel.scope.launch {
              viewModel.setState(CardsLoadingState)
              CardsRepository.createTheoryCardsSession(subjectId, theoryUid, true)
                  .processResult(viewModel::handleCardSessionResult, viewModel::processError)
            }
          } else {
            val viewModel = fragment.viewModel
            val subjectId = sessionModel.subjectId
            val method = sessionModel.conditions.method ?: AvailableCardsMethod.LEARNING
            val cardsCount = sessionModel.conditions.cardsCount ?: AvailableCardsAmount.AMOUNT_20.amount
            EventTracker.logCardsEvent("card_session_start", null, cardsCount, method, subjectId)
            viewModel.scope.launch {
              viewModel.setState(CardsLoadingState)
              CardsRepository.createCardsSession(subjectId, method, cardsCount)
                  .processResult(viewModel::handleCardSessionResult, viewModel::processError)
            }
          }
        }
        1 -> fragment.resumeSession(fragment.args.roundResult.sessionModel)
        else -> x_2.B(fragment)?.popBackStack(R.id.ralsaViaFragment, false)
  }}}
