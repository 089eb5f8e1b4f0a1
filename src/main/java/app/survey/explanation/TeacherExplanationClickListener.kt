/*
 * Handles taps in the teacher explanation dialog, choosing an action from the actionType fixed at
 * construction. It can open the paywall with the EXPLANATION selling point, load or show a
 * rewarded ad for users who are not subscribed, or navigate up.
 */
package app.survey.explanation

import android.view.View
import app.ads2.RewardedAdManager
import app.internal.x_2
import app.survey.result.ResultRewardCallbacks
import app.survey.BaseViewModel as SubscriptionStatus
import navigation.navigateTo as navigate
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.ui.dialogs.explanation.TeacherExplanationDialog

class TeacherExplanationClickListener(
    private val dialog: TeacherExplanationDialog,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: open the paywall, 1: show a rewarded ad, otherwise: go back
        when (actionType) {
            0 -> {
                dialog.navigate(
                    TeacherExplanationToPaywallDirections(
                        sellingPoint = SellingPoint.EXPLANATION,
                    ),
                )
            }
            1 -> {
                val presenter = dialog.mainViewModel
                val activity = dialog.requireActivity()
                // Subscribed users get no action from type 1, so the tap is ignored.
                if (!SubscriptionStatus.isSubscribed()) {
                    val helper = presenter.purchaseHelper
                    if (helper == null) {
                        if (!SubscriptionStatus.isSubscribed()) {
                            // The first tap only creates the manager, stores it on the main view
                            // model and starts a load. The ad is shown only by a later tap.
                            presenter.purchaseHelper = RewardedAdManager(activity).apply {
                                loadAd(true)
                            }
                        }
                    } else {
                        val ad = helper.ad
                        // While helper.ad is still null, each tap asks for another load. A tap
                        // that finds the ad set shows it on the helper's activity, with
                        // ResultRewardCallbacks wrapping the helper.
                        if (ad == null) helper.loadAd(true) else {
                            ad.show(helper.activity, ResultRewardCallbacks(helper))
                        }
                    }
                }
            }
            else -> {
                // Navigation up happens only when x_2.B returns a non-null value for this dialog.
                x_2.B(dialog)?.navigateUp()
            }
        }
    }
}
