/*
 * Handles clicks on the cards round-result screen, with one listener per button selected by k.
 * Resuming a session spends one stored card round for non-subscribers, logs card_session_resume
 * with the session's conditions, and then navigates with the session model. If there are no rounds
 * and no subscription, it routes to a selling point instead.
 */
package app.navigation3

import android.view.View
import app.survey.BaseViewModel
import app.internal.x_2
import navigation.AnalyticsHelper
import app.tracking.EventTracker
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.cards.result.CardsRoundResultFragment

class CardsResultClickListener (val fragment: CardsRoundResultFragment, val k: Int) : View.OnClickListener {
    /**
     * k picks the action: 0 resumes the session, 1 opens the CARD_RESULT selling point, any other
     * value pops back to ralsaViaFragment.
     */
    override fun onClick(v: View?) { when (k) {
        0 -> {
            // Resume is allowed when at least one round remains or the user is subscribed; for
            // example, 0 rounds without a subscription goes to the no-rounds selling point.
            if (!(SharedPrefs.availableCardRounds > 0 || BaseViewModel.isSubscribed)) {
                x_2.L(fragment, AnalyticsHelper.directionsFor(SellingPoint.CARD_RESULT_NO_ROUNDS))
            } else {
                if (!BaseViewModel.isSubscribed) {
                    SharedPrefs.availableCardRounds--
                }

                val sessionModel = fragment.args.roundResult.sessionModel
                EventTracker.logCardsEvent("card_session_resume", sessionModel.conditions.theoryUid, sessionModel.conditions.cardsCount, sessionModel.conditions.method, sessionModel.subjectId)
                x_2.L(fragment, CardsSessionResultToCardsAction(sessionModel))
            }
        }
        1 -> x_2.L(fragment, AnalyticsHelper.directionsFor(SellingPoint.CARD_RESULT))
        else -> x_2.B(fragment)?.popBackStack(R.id.ralsaViaFragment, false)
    }}
}
