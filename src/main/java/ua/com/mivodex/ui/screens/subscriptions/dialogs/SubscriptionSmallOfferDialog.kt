/*
 * Fills the account message layout with the small offer strings and wires both buttons to
 * SubscriptionSmallOfferClickListener, which receives this dialog. The binding is set in
 * onCreateView and cleared by clearBinding, and onViewCreated does nothing if it is null.
 */
package ua.com.mivodex.ui.screens.subscriptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.paywall.SubscriptionSmallOfferClickListener
import app.ui.binding.AccountMessageBinding
import dialog.BaseDialogFragment
import ua.com.mivodex.R

/** The small premium offer shown after an interstitial ad: on to the paywall, or closed. */
class SubscriptionSmallOfferDialog : BaseDialogFragment<AccountMessageBinding>() {
    var binding: AccountMessageBinding? = null

    override fun clearBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AccountMessageBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            title.setText(R.string.small_offer_title)
            text.setText(R.string.small_offer_text)
            action.setText(R.string.small_offer_action)
            // The second argument tells the shared listener which button fired: 0 for action, 1
            // for close.
            action.setOnClickListener(SubscriptionSmallOfferClickListener(this@SubscriptionSmallOfferDialog, 0))
            close.setOnClickListener(SubscriptionSmallOfferClickListener(this@SubscriptionSmallOfferDialog, 1))
        }
    }
}
