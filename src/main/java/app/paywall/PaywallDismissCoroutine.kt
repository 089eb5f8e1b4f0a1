/*
 * Calls popBackStack on the object that p0_2.e returns for the given dialog.
 */
package app.paywall

import com.google.android.play.core.assetpacks.p0_2
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

class PaywallDismissCoroutine(
    private val dialog: PaywallDialog
) {
    operator fun invoke() {
        p0_2.e(dialog).popBackStack()
    }
}
