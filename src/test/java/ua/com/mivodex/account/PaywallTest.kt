/*
 * Signs up, opens the paywall dialog over the host activity once products have arrived, and then
 * drives its purchase button. Each test reads three things: the dialog's offers, the dialog's
 * binding, and the purchase state of the main view model the dialog shares. The helper premium()
 * calls getUser before it reads the stored subscription flag. Order matters here: the dialog is
 * created only after the activity's view model holds three or more product details, and every test
 * touches the binding only after it exists.
 */
package ua.com.mivodex.account

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.events.MainViewModel
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import subscription.InappErrorState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

/** The paywall on the replacement server and the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private lateinit var dialog: PaywallDialog

    @Before
    fun signUpAndOpenThePaywall() {
        Host.signUp()
        val host = Host.activity()
        val viewModel = ViewModelProvider(host)[MainViewModel::class.java]
        // Waits until the activity's shared view model holds three or more product details, and
        // only then creates the dialog.
        Host.settle { viewModel.productDetails.size >= 3 }
        // As the locked explanation opens it (action purchase_screen, no selling point given).
        dialog = PaywallDialog().apply { arguments = Bundle().apply { putParcelable("sellingPoint", null) } }
        dialog.show(host.supportFragmentManager, "paywall")
        // A null binding means the dialog's view is not created yet; every test below dereferences
        // it with !!.
        Host.settle { dialog.binding != null }
    }

    /**
     * getUser runs before the flag is read, so each premium check follows a fresh user request;
     * runBlocking keeps both on the test thread.
     */
    private fun premium() = runBlocking { UserRepository.getUser(); SharedPrefs.subscriptionStatus }

    @Test
    fun twoOffersFromTheServersItems() {
        assertEquals(listOf("premium_monthly", "premium_yearly"), dialog.offers.take(2).map { it.storeItemId })
        // The yearly offer is the preselected one, even though it comes second in the list.
        assertEquals("premium_yearly", dialog.selectedOffer!!.storeItemId)
        assertEquals(SellingPoint.EXPLANATION, dialog.argsDelegate.value.sellingPoint)
        assertEquals(4, dialog.binding!!.bonusesRecycler.adapter!!.itemCount)
    }

    @Test
    fun aPurchaseThroughTheStandInEndsUnpaid() {
        dialog.binding!!.purchase.performClick()
        // With no test purchase set, the flow ends with purchaseState false and the user is not
        // premium.
        Host.settle { dialog.mainViewModel.purchaseState.value == false }
        assertEquals(false, premium())
    }

    @Test
    fun aTestSetPurchaseIsConfirmedAndTheUserComesBackPremium() {
        // Registers the selected offer's purchasable item with the billing client for the next
        // purchase.
        BillingClient.setNextPurchaseForTest(dialog.selectedOffer!!.purchasableStoreItemId)
        dialog.binding!!.purchase.performClick()
        val screens = dialog.parentFragmentManager
        // Both the stored flag and the celebration dialog are needed; the same manager is then
        // checked for the paywall's removal.
        Host.settle { SharedPrefs.subscriptionStatus && screens.findFragmentByTag("PremiumCelebrationDialog") != null }
        assertEquals(true, premium())
        assertEquals(null, screens.findFragmentByTag("paywall"))
    }

    @Test
    fun anOrderTheServerRefusesEndsInAnErrorStateNotACrash() {
        // An invalid token makes the server refuse the order, and the interactor's own state must
        // hold an error rather than the flow throwing.
        SharedPrefs.token = "not-a-session"
        dialog.binding!!.purchase.performClick()
        Host.settle { dialog.mainViewModel.purchaseState.value == false }
        assertTrue(dialog.mainViewModel.billingInteractor!!.purchaseState.value is InappErrorState)
    }
}
