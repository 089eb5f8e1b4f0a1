/*
 * Click action for one of two paywall offers: it unchecks the other offer's MaterialRadioButton,
 * stores the chosen model as the dialog's selectedOffer, and copies that model's description into
 * the dialog's description view.
 */
package app.paywall

import com.google.android.material.radiobutton.MaterialRadioButton
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog
import ua.com.mivodex.ui.screens.subscriptions.views.PaywallOffer
import app.ui.binding.ItemBinding

// variant 0 selects the second offer, anything else the first one; the other offer gets unchecked
class PaywallSelectOfferAction(
    private val dialog: PaywallDialog,
    private val binding: ItemBinding,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                ((binding.secondOffer as PaywallOffer).binding.g as MaterialRadioButton).setChecked(false)
                // dialog.offers is read at index 1 here and at index 0 in the other branch. A null
                // entry still becomes selectedOffer, but the description text is left as it was.
                val model = dialog.offers[1]
                dialog.selectedOffer = model
                if (model != null) {
                    dialog.binding?.offerDescription?.text = model.description
                }
            }
            else -> {
                ((binding.firstOffer as PaywallOffer).binding.g as MaterialRadioButton).setChecked(false)
                val model = dialog.offers[0]
                dialog.selectedOffer = model
                if (model != null) {
                    dialog.binding?.offerDescription?.text = model.description
                }
            }
        }
    }
}
