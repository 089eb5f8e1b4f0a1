/*
 * Shows the date a subscription runs until, read from SharedPrefs. The layout is inflated without
 * a binding, so releaseViews has nothing to clear.
 */
package ua.com.mivodex.ui.screens.subscriptions.details

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.survey.BaseFragment
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

/** A subscriber's premium, from settings: its end date as the server gave it. */
class SubscriptionDetailsFragment : BaseFragment<View>() {
    override val toolbarType: ToolbarType = ToolbarType.Settings

    override fun releaseViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscription_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The stored value is in seconds and is converted to milliseconds, so 60 becomes 60000,
        // before the device's locale date format renders it.
        val until = DateFormat.getDateFormat(requireContext()).format(SharedPrefs.subscriptionExpirationDate * 1000)
        // The !! fails at once if the layout lacks subscription_details_until.
        view.findViewById<AppCompatTextView>(R.id.subscription_details_until)!!.text = getString(R.string.subscription_details_until, until)
    }
}
