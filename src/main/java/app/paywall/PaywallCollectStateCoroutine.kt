/*
 * Collects the dialog view model's cardChannel into a StateCollector; flowWithLifecycle stops
 * collecting below STARTED and starts again when STARTED returns.
 */
package app.paywall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

class PaywallCollectStateCoroutine(
    private val dialog: PaywallDialog
) {
    suspend operator fun invoke() = dialog.mainViewModel.cardChannel
        .flowWithLifecycle(dialog.lifecycle, Lifecycle.State.STARTED)
        .collect(StateCollector(dialog, 13))
}
