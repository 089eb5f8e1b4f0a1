/*
 * Logs a Firebase Analytics event when the cards info screen is shown. The event is built from the
 * navigation argument's subject and from the subscription and round balance kept in SharedPrefs.
 * onCreateView inflates the info layout as a ScrollView root, and onViewCreated assembles the
 * string parameters and sends them as one event.
 */
package ua.com.mivodex.ui.screens.cards.info

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.navigation.fragment.navArgs
import app.survey.BaseFragment
import app.cards.args.CardsInfoFragmentArgs
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

class CardsInfoFragment : BaseFragment<Any>() {

    private val args: CardsInfoFragmentArgs by navArgs()

    override fun releaseViews() {

    }

    override val toolbarType: ToolbarType get() {
        return ToolbarType.CardsInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_cards_info, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root element is not a ScrollView.
        return rootView as ScrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val subjectId = args.subject

        val params = mutableMapOf(
            "subject_id" to subjectId.value,
            "has_premium" to SharedPrefs.subscriptionStatus.toString()
        )

        // rounds_balance is added only for non-subscribers; e.g. no subscription and 3 rounds
        // gives has_premium "false" and rounds_balance "3", while a subscriber's event carries
        // only the two first keys.
        if (!SharedPrefs.subscriptionStatus) {
            params["rounds_balance"] = SharedPrefs.availableCardRounds.toString()
        }

        val analytics = AnalyticsHelper.getInstance().getFirebaseAnalytics()
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        analytics.logEvent("card_info_opened", bundle)
    }
}
