/*
 * Shows or hides the dialog's progress layout by the flag, and does nothing while the binding or
 * layout is null.
 */
package app.paywall

import grpc.internal.setVisible
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

internal class PaywallProgressReference(
    private val dialog: PaywallDialog
) : (Boolean) -> Unit {
    override operator fun invoke(isActive: Boolean) {
        dialog.binding?.progressLayout?.let { it.setVisible(isActive, true) }
    }
}
