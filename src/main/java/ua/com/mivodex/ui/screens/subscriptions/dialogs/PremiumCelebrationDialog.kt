/*
 * Reuses the account message layout, filling its title, text and action with the premium
 * celebration strings. The action and close buttons share one behaviour, hideKeyboard. The binding
 * is set in onCreateView and cleared by clearBinding, and onViewCreated does nothing if it is
 * already null.
 */
package ua.com.mivodex.ui.screens.subscriptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AccountMessageBinding
import dialog.BaseDialogFragment
import ua.com.mivodex.R

/** Shown once premium arrives after a purchase; both buttons close it. */
class PremiumCelebrationDialog : BaseDialogFragment<AccountMessageBinding>() {
    var binding: AccountMessageBinding? = null

    override fun clearBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AccountMessageBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            title.setText(R.string.premium_celebration_title)
            text.setText(R.string.premium_celebration_text)
            action.setText(R.string.premium_celebration_action)
            action.setOnClickListener { hideKeyboard() }
            close.setOnClickListener { hideKeyboard() }
        }
    }
}
