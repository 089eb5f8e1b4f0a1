/*
 * Reads the paywall's selling point from its navigation bundle.
 */
package app.paywall

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.com.mivodex.analytics.SellingPoint

/** The paywall's navigation arguments: where it was opened from. */
data class PaywallDialogArgs(val sellingPoint: SellingPoint) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallDialogArgs {
            // The class loader lets the bundle unmarshal the parcelable SellingPoint.
            bundle.classLoader = PaywallDialogArgs::class.java.classLoader
            // A bundle without one falls back to EXPLANATION.
            return PaywallDialogArgs(bundle.getParcelable("sellingPoint") ?: SellingPoint.EXPLANATION)
        }
    }
}
