/*
 * One callback type serves three observers of RalsaViaFragment, chosen by variant. Each branch
 * casts the incoming value to the type it expects, so a mismatched value throws
 * ClassCastException. Dialog events are shown after progress dialogs are dismissed. Amount and
 * method picks mark settings as changed, save to SharedPrefs and update the matching label.
 */
package app.ralsavia

import app.common.Event
import dialog.ActionEvent
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment

// variant 0 handles a dialog result, 1 a picked cards amount, anything else a picked cards method
internal class RalsaViaCallback(
    private val fragment: RalsaViaFragment,
    private val variant: Int
) : (Any) -> Unit {
    override operator fun invoke(any: Any) {
        when (variant) {
            0 -> {
                // Only the Event class is checked at runtime; the Pair's type arguments are erased
                // and are not checked here.
                @Suppress("UNCHECKED_CAST")
                val dialogValue = any as Event<Pair<SimpleDialogModel, (ActionEvent) -> Unit>>
                fragment.dismissProgressDialogs()
                // A null result skips showDialog, but the progress dialogs have already been
                // dismissed.
                val state = dialogValue.getContentIfNotHandled()
                state?.let {
                    fragment.showDialog(it)
                }
            }

            1 -> {
                val amount = any as AvailableCardsAmount
                // When the binding is null, nothing is saved or marked as changed, not just the
                // label.
                fragment.binding?.apply {
                    fragment.onSettingsChanged()
                    SharedPrefs.saveCardsAmount(amount)
                    ralsaViaAmountPicked.text = amount.amount.toString()
                }
            }

            else -> {
                val method = any as AvailableCardsMethod
                fragment.binding?.apply {
                    fragment.onSettingsChanged()
                    SharedPrefs.saveCardsMethod(method)
                    ralsaViaModePicked.text = fragment.getString(method.stringResId)
                }
            }
        }
    }
}
