package ua.com.mivodex.account

import android.view.View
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
        Host.show(SettingsFragment(), R.id.to_settingsFragment).let { (f, n) -> settings = f; nav = n }
    }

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
        tap(R.id.settings_push_switch, again.requireView())
        assertFalse(SharedPrefs.isPushEnabled())
    }

    @Test
    fun logOutThenBackIn() {
        tap(R.id.settings_logout)
        assertNull(SharedPrefs.token)
        assertEquals(R.id.authFragment, nav.currentDestination?.id)
        assertTrue(runBlocking { UserRepository.userSingIn(email, "secret1") } is Resource.Success)
    }

    @Test
    fun deleteTheAccountAfterConfirming() {
        tap(R.id.settings_delete_account)
        val confirm = settings.childFragmentManager.findFragmentByTag("DELETE_ACCOUNT")!!
        tap(R.id.dialog_action_button, confirm.requireView())
        Host.settle { SharedPrefs.token == null }
        assertEquals(true, nav.currentBackStackEntry?.arguments?.getBoolean("shouldActivateSignUp"))
        assertTrue(runBlocking { UserRepository.userSingIn(email, "secret1") } is Resource.MivoDexError.ApiError)
    }
}
