/*
 * Routes one callback value to the profile fragment. The kind chosen at construction decides both
 * the action taken and the type the argument is cast to.
 */
package app.profile.stats

import android.os.Bundle
import analytics.AnalyticsHelper
import app.result.Outcome
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.profile.ProfileFragment

// kind 0: a subject was picked, 1: a statistic outcome arrived, otherwise: the user profile was loaded
class ProfileEventHandler(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here.
                val subject = p1 as Subject
                fragment.profileViewModel.selectSubject(subject)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("statistic_subject_change", Bundle())
            }

            1 -> {
                // The type arguments are erased, so this cast checks only that the value is an
                // Outcome.
                val outcome = p1 as Outcome<Pair<*, *>>
                fragment.binding?.let {
                    ProfileFragment.setStatisticLoading(it, false)
                }
                // Loading is switched off even when the outcome carries no data; in that case no
                // statistic is shown.
                val data = outcome.getData()
                data?.let { fragment.showStatistic(it) }
            }

            else -> {
                // The cast only checks the type, and the model itself is not passed on.
                p1 as UserModel
                fragment.binding?.let { fragment.bindProfile(it) }
            }
        }
    }
}
