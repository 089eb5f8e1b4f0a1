/*
 * Handles clicks on the cards settings screen, with kind choosing the action: 0 and 1 open amount
 * and method pickers seeded from SharedPrefs, 2 opens the paywall, 3 goes back, 4 opens the cards
 * info dialog, and any other kind starts a session. Starting is gated by subscription or remaining
 * rounds, then branches on whether a theory uid was passed. The session result arrives later
 * through the view model's settingsState, not here.
 */
package app.ralsavia

import android.os.Bundle
import android.view.View
import app.cards2.CardsAmountDialog
import app.cards2.CardsMethodDialog
import app.dialog.ToSubscriptionPaywallDialog
import androidx.navigation.fragment.findNavController
import app.survey.BaseViewModel
import app.tracking.EventTracker
import navigation.navigateTo as navigate
import kotlinx.coroutines.launch
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment

class RalsaViaClickListener(
    private val kind: Int,
    private val fragment: RalsaViaFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.cardsSessionViewModel()
                val amount = SharedPrefs.savedCardsAmount
                val dialog = CardsAmountDialog()
                dialog.arguments = Bundle().apply {
                    // The picker opens on the saved amount; RalsaViaCallback kind 1 receives
                    // the choice, and kind 2 receives the method choice below.
                    putParcelable("cards_amount_arg", amount)
                }
                dialog.onAmountSelected = RalsaViaCallback(fragment, 1)
                dialog.show(fragment.childFragmentManager, "CardsAmountPickerBottomDialog")
            }

            1 -> {
                fragment.cardsSessionViewModel()
                val method = SharedPrefs.savedCardsMethod
                val dialog = CardsMethodDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("cards_mode_arg", method)
                }
                dialog.onMethodSelected = RalsaViaCallback(fragment, 2)
                dialog.show(fragment.childFragmentManager, "CardsModePickerBottomDialog")
            }

            // Opens the paywall tagged with the plain settings selling point, unlike the no-rounds
            // one below.
            2 -> fragment.navigate(
                ToSubscriptionPaywallDialog(SellingPoint.CARD_SETTINGS)
            )

            3 -> fragment.findNavController().popBackStack()

            4 -> {
                val subject = fragment.args.subjectId
                fragment.navigate(RalsaViaDialogToCardsInfoDialog(subject))
            }

            else -> {
                fragment.cardsSessionViewModel()
                // Blocked only when unsubscribed and out of rounds: e.g. an unsubscribed user with
                // 0 rounds goes to the paywall, while a subscriber with 0 rounds, or anyone with 3
                // rounds, proceeds.
                val isFree = !BaseViewModel.isSubscribed() &&
                        SharedPrefs.availableCardRounds <= 0
                if (isFree) {
                    fragment.navigate(
                        ToSubscriptionPaywallDialog(SellingPoint.CARD_SETTINGS_NO_ROUNDS)
                    )
                    return
                }
                val viewModel = fragment.cardsSessionViewModel()
                val subject = fragment.args.subjectId
                val theoryName = fragment.args.theoryUid
                // Without a theory uid a general session starts with the saved amount and method;
                // with one, startSession is called with isTheory false, so it logs
                // card_session_resume.
                if (theoryName == null) {
                    val amount = SharedPrefs.savedCardsAmount.amount
                    val method = SharedPrefs.savedCardsMethod
                    EventTracker.logCardsEvent(
                        "card_session_start",
                        null,
                        amount,
                        method,
                        subject
                    )
                    // StartCardsSessionAction posts Loading before requesting, so the screen shows
                    // progress until a result or error arrives.
                    viewModel.scope.launch(block = StartCardsSessionAction(viewModel, subject))
                } else {
                    viewModel.startSession(subject, theoryName, false)
                }
            }
        }
    }
}
