/*
 * Before each test, signs up, keeps the email, and opens the settings fragment inside the
 * navigation graph. The tap helper finds a view by id under a root, clicks it, and settles. That
 * root defaults to the first settings fragment's view, so tests that reopen settings pass the new
 * fragment's view. The tests cover four areas: the stored night theme and push switches, the
 * subscription entry, logging out, and deleting the account after a confirmation dialog. The
 * subscription entry leads to the paywall, and to the details screen once an order is confirmed on
 * the server.
 */
package ua.com.mivodex.account

import android.view.View
import android.widget.TextView
import app.billing.AppRepository
import app.billing.CreateOrderAction
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.billing.models.ConfirmOrderRequest
import ua.com.mivodex.ui.screens.subscriptions.details.SubscriptionDetailsFragment
import androidx.navigation.NavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.settings.SettingsFragment

/** The settings screen on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var email: String
    private lateinit var settings: SettingsFragment
    private lateinit var nav: NavController

    @Before
    fun openSettings() {
        email = Host.signUp()
        // Host.show returns the fragment and its nav controller as a pair, and both are stored in
        // the fields.
        Host.show(SettingsFragment(), R.id.to_settingsFragment).let { (f, n) -> settings = f; nav = n }
    }

    /**
     * The root defaults to the first opened fragment's view, so callers must pass the new view
     * after settings is shown again.
     */
    private fun tap(id: Int, root: View = settings.requireView()) {
        root.findViewById<View>(id)!!.performClick()
        Host.settle { true }
    }

    @Test
    fun theNightThemeIsStoredAndShownCheckedWithoutActingAgain() {
        tap(R.id.settings_night_theme_switch)
        assertTrue(SharedPrefs.isNightThemeActive())
        // Settings opened again (as after the restart) shows the stored theme without switching it.
        val (again) = Host.show(SettingsFragment(), R.id.to_settingsFragment)
        assertTrue(again.binding!!.settingsNightThemeSwitch.isChecked)
        assertTrue(SharedPrefs.isNightThemeActive())
        // A single tap on the reopened screen's push switch leaves push disabled in the stored
        // prefs.
        tap(R.id.settings_push_switch, again.requireView())
        assertFalse(SharedPrefs.isPushEnabled())
    }

    @Test
    fun subscriptionOpensThePaywallUntilTheServerGivesPremiumThenTheDetails() {
        tap(R.id.settings_subscription_details)
        assertEquals(R.id.subscriptionPaywallDialog, nav.currentDestination?.id)
        assertEquals(SellingPoint.SETTINGS, nav.currentBackStackEntry!!.arguments!!.getParcelable<SellingPoint>("sellingPoint"))
        runBlocking {
            // Creates and confirms a monthly order directly through the repository, without
            // billing, and then fetches the user again before settings is reopened.
            val order = (AppRepository.INSTANCE.makeNetworkRequest(CreateOrderAction("premium_monthly")) as Resource.Success).data!!.data
            AppRepository.INSTANCE.makeNetworkRequest { confirmOrder(ConfirmOrderRequest(order.orderId, "paid-1")) }
            UserRepository.getUser()
        }
        val (again, nav2) = Host.show(SettingsFragment(), R.id.to_settingsFragment)
        tap(R.id.settings_subscription_details, again.requireView())
        assertEquals(R.id.subscriptionDetailsFragment, nav2.currentDestination?.id)
        // The details fragment is shown on its own, without a destination id, so its texts can be
        // read.
        val (details) = Host.show(SubscriptionDetailsFragment())
        // The stored expiration date is multiplied by 1000 before it is compared with the current
        // time in milliseconds.
        assertTrue(SharedPrefs.subscriptionExpirationDate * 1000 > System.currentTimeMillis())
        assertTrue(details.requireView().findViewById<TextView>(R.id.subscription_details_until)!!.text.startsWith("Until "))
    }

    @Test
    fun logOutThenBackIn() {
        tap(R.id.settings_logout)
        assertNull(SharedPrefs.token)
        assertEquals(R.id.authFragment, nav.currentDestination?.id)
        // The sign-up password still works after logout.
        assertTrue(runBlocking { UserRepository.userSingIn(email, "secret1") } is Resource.Success)
    }

    @Test
    fun deleteTheAccountAfterConfirming() {
        tap(R.id.settings_delete_account)
        // The confirmation is a child dialog of the settings fragment, tagged "DELETE_ACCOUNT".
        val confirm = settings.childFragmentManager.findFragmentByTag("DELETE_ACCOUNT")!!
        tap(R.id.dialog_action_button, confirm.requireView())
        Host.settle { SharedPrefs.token == null }
        // After deletion, the current back stack entry carries shouldActivateSignUp set to true.
        assertEquals(true, nav.currentBackStackEntry?.arguments?.getBoolean("shouldActivateSignUp"))
        // The same credentials that signed in before now give an ApiError.
        assertTrue(runBlocking { UserRepository.userSingIn(email, "secret1") } is Resource.MivoDexError.ApiError)
    }
}
