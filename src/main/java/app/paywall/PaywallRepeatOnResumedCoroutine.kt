/*
 * Runs the dismiss step each time the dialog reaches RESUMED; repeatOnLifecycle suspends until the
 * lifecycle is destroyed.
 */
package app.paywall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

class PaywallRepeatOnResumedCoroutine(
    private val dialog: PaywallDialog
) {
    suspend operator fun invoke() = dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        PaywallDismissCoroutine(dialog) ()
    }
}
