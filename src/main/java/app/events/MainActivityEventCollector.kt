/*
 * Turns values from the main view model's flows into MainActivity UI changes, with kind choosing
 * how each value is read, one collector per flow. Each branch casts the value to the type its flow
 * carries, so a kind paired with the wrong flow throws ClassCastException on the first value. Kind
 * 0 redraws the toolbar and 1 shows or hides the explanation. Kind 2 handles MainNavigation
 * events, and any other kind puts card progress into the toolbar title.
 */
package app.events

import androidx.navigation.ActionOnlyNavDirections
import app.logging.log
import app.util.showToast
import app.events.PurchaseResult as MainNavigation
import app.events.ShowErrorToast as PurchaseError
import app.events.ShowPremiumSmallOffer as PurchaseSuccess
import app.events.HideCoursesBadge as PurchaseCancelled
import app.events.SwitchToCourses as PurchaseRestored
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.ui.main.MainActivity
import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel

internal class MainActivityEventCollector(
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                activity.updateToolbar(value as ToolbarType)
            }
            1 -> {
                val item = value as SimpleQuestionModel
                // The explanation is updated only for a non-empty question while the toolbar is in
                // the Test state; otherwise it keeps its current visibility.
                if (!item.checkIfEmpty() && activity.viewModel.toolbarState.value is ToolbarType.Test) {
                    activity.setExplanationVisible(item.isExplanationAvailable())
                }
            }
            2 -> {
                // Subtypes other than the four handled here are ignored.
                when (value as MainNavigation) {
                    is PurchaseError -> {
                        activity.showToast(activity.getString(R.string.inapp_purchase_error_text))
                    }
                    is PurchaseSuccess -> {
                        // navigate throws when the current destination has no such action; logging
                        // the exception keeps this collector running.
                        try {
                            activity.navController.navigate(
                                ActionOnlyNavDirections(R.id.testFragment_to_subscriptionSmallOfferDialog)
                            )
                        } catch (e: Exception) {
                            e.log()
                        }
                    }
                    is PurchaseCancelled -> {
                        activity.viewBinding.bottomNav.removeBadge(R.id.bottom_courses)
                    }
                    is PurchaseRestored -> {
                        activity.viewBinding.bottomNav.selectedItemId = R.id.bottom_courses
                    }
                    else -> Unit
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val info = value as CardSessionResultsInfoModel
                activity.viewBinding.toolbar.apply {
                    isTitleCentered = true
                    // The title shows progress as number over total, e.g. card 3 of 20 gives
                    // "3/20", centered.
                    title = "${info.cardNumber}/${info.cardsAmount}"
                }
            }
        }
    }
}
