/*
 * Dispatches taps on settings rows by the action code fixed at construction, so each row needs its
 * own listener instance. Navigation goes through the fragment's NavController. Deletion first
 * shows a confirmation dialog, and only that dialog's handler starts the request.
 */
package app.settings.nav

import android.view.View
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.dialog.ToSubscriptionPaywallDialog
import app.survey.BaseViewModel
import androidx.navigation.fragment.NavHostFragment
import ua.com.mivodex.R
import ua.com.mivodex.MivoDex
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.ui.screens.settings.SettingsFragment

// action: 0 opens the profile, 1 the subscription, 2 logs out, any other asks to delete the account
class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> NavHostFragment.findNavController(fragment).navigate(NavAction(R.id.to_settingsProfileFragment))
            1 -> {
                // Subscribed users go to their subscription details, and all others get the
                // paywall dialog tagged with SellingPoint.SETTINGS.
                val isSubscribed = BaseViewModel.isSubscribed()
                if (isSubscribed) {
                    NavHostFragment.findNavController(fragment).navigate(NavAction(R.id.to_subscriptionDetailsFragment))
                } else {
                    NavHostFragment.findNavController(fragment).navigate(ToSubscriptionPaywallDialog(SellingPoint.SETTINGS))
                }
            }
            // Logout runs at once, without the confirmation step that deletion has.
            2 -> fragment.logout()
            else -> {
                // The dialog model is rebuilt from string resources on each tap, and nothing is
                // deleted until its main button is pressed.
                val model = SimpleDialogModel(
                    dialogTag = "DELETE_ACCOUNT",
                    title = MivoDex.instance.getString(R.string.delete_account_dialog_title),
                    description = MivoDex.instance.getString(R.string.delete_account_dialog_description),
                    buttonOkText = MivoDex.instance.getString(R.string.delete_account_dialog_ok),
                    buttonCancelText = MivoDex.instance.getString(R.string.delete_account_dialog_cancel)
                )
                // Pairs the model with its click handler; the handler ignores every click except
                // the main action button, so cancelling only closes the dialog.
                fragment.showDialog(model to DeleteAccountDialogHandler(fragment))
            }
        }
    }
}
