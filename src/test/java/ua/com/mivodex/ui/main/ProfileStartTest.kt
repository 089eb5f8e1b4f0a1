/*
 * Robolectric tests of the profile tab and the settings reached from its toolbar. Each test builds
 * a fresh Start after resetting the night theme, because SharedPrefs outlives the application. The
 * helpers chain together: profileTab selects the bottom item, settings opens the toolbar item from
 * there, and view() finds ids in the top-most window first. When a setting makes the app finish
 * and relaunch itself, restarted() replays the intent the app started into a new MainActivity, and
 * the test goes on with that activity.
 */
package ua.com.mivodex.ui.main

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject

/** Profile and settings reached from the start: the profile tab, the toolbar's settings and what they lead to. */
@RunWith(RobolectricTestRunner::class)
class ProfileStartTest {
    private lateinit var start: Start
    private val activity get() = start.activity

    @Before
    fun start() {
        // Called before Start() as well as after each test, so a night theme left by an earlier
        // failed run cannot restyle the freshly built activity.
        dayTheme()
        start = Start()
    }

    /** The prefs object outlives one test's application: each test starts and leaves in the day theme. */
    @After
    fun dayTheme() = SharedPrefs.setNightThemeActive(false)

    private fun tap(text: String) = start.tap(text)
    /**
     * The roots are reversed so the top-most window, such as a dialog or sheet, is searched first;
     * firstNotNullOf throws if no shown root has the id.
     */
    private fun <V : android.view.View> view(id: Int): V = start.roots().reversed().firstNotNullOf { it.findViewById<V>(id) }
    private fun profileTab() {
        // Setting the selected item goes through the bar's own selection listener, the same path
        // as a user's tap.
        activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_profile
        start.settle()
    }

    private fun settings() {
        profileTab()
        val menu = activity.viewBinding.toolbar.menu
        assertTrue(menu.findItem(R.id.toolbar_settings).isVisible)
        // performIdentifierAction dispatches the item as if it were picked from the menu (flags
        // 0); the visibility check before it holds only once the profile tab is selected.
        menu.performIdentifierAction(R.id.toolbar_settings, 0)
        start.settle()
        assertEquals(R.id.settingsFragment, start.destination())
    }

    /** The activity the app started last (a restart), launched as Android would. */
    private fun restarted(): MainActivity {
        // A restart shows up as the old activity finishing and a started intent; that intent is
        // what the new MainActivity is built from.
        assertTrue(activity.isFinishing)
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            start.settle()
            // A null next start means the rebuilt activity launched nothing further, so one
            // restart was all there was.
            assertNull(shadowOf(it).nextStartedActivity)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun theProfileTabShowsTheStatisticsOfATakenTest() {
        start.signUp()
        start.takeSectionTest()
        // The expected numbers come straight from the repository; the section test leaves one of
        // four questions empty, so three answers are counted.
        val stat = runBlocking { (UserRepository.getUserStatistics() as Resource.Success).data!!.data.statistic[Subject.UKRAINIAN.value]!! }
        assertEquals(3, stat.allAnswers)
        profileTab()
        assertEquals(R.id.profileFragment, start.destination())
        assertEquals("@" + SharedPrefs.nickname!!, view<TextView>(R.id.profile_nickname).text.toString())
        tap("Ukrainian language")
        val amount = view<TextView>(R.id.profile_statistic_amount_text).text.toString()
        val percent = view<TextView>(R.id.profile_statistic_percent_text).text.toString()
        // The percent uses integer division: with 2 right of 3 it is 200 / 3 = 66, so "66%" is
        // expected.
        assertEquals(listOf(stat.allAnswers.toString(), "${stat.rightAnswers * 100 / stat.allAnswers}%"), listOf(amount, percent))
    }

    @Test
    fun nameAndPhotoAreEditedFromSettings() {
        start.signUp()
        settings()
        tap(activity.getString(R.string.edit_profile))
        assertEquals(R.id.settingsProfileFragment, start.destination())
        val name = view<TextView>(R.id.settings_name_edit_text)
        // A single space must fail the empty-field check, so blank-only names count as empty.
        name.text = " "
        view<TextView>(R.id.save_profile).performClick()
        start.settle()
        assertEquals(activity.getString(R.string.empty_field_validation_error), view<TextInputLayout>(R.id.settings_name_text_input).error)
        name.text = "Bob"
        // The camera row asks for the camera (EditProfileTest follows it to the camera).
        photoRow(R.id.make_photo)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The gallery row opens the gallery, and the picked photo is taken.
        photoRow(R.id.pick_from_gallery)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val photo = File(activity.cacheDir, "me.jpg")
        // An 8×8 JPEG written to the cache dir gives the picked result a real file to decode and
        // upload.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Robolectric delivers this result to the pending gallery request, as the gallery would on
        // return.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        start.settle()
        view<TextView>(R.id.save_profile).performClick()
        start.settle()
        assertEquals(R.id.profileFragment, start.destination())
        assertEquals("Bob", view<TextView>(R.id.profile_name).text.toString())
        // The avatar must start with the test server's url, which shows the photo went to that
        // server; the BitmapDrawable check below shows it was also loaded into the profile image.
        assertTrue(SharedPrefs.avatar!!.startsWith(TestServer.url))
        assertTrue(view<ImageView>(R.id.profile_image).drawable is BitmapDrawable)
    }

    private fun photoRow(id: Int) {
        // The avatar opens the photo chooser; the row is then pressed by id, found in the top-most
        // window by view().
        view<ImageView>(R.id.settings_profile_image).performClick()
        start.settle()
        view<android.view.View>(id).performClick()
        start.settle()
    }

    @Test
    fun theNightThemeIsAppliedOnRestart() {
        start.signUp()
        settings()
        // Toggling the switch finishes the activity and starts a new one; restarted() asserts
        // both.
        view<TextView>(R.id.settings_night_theme_switch).performClick()
        val again = restarted()
        assertEquals(R.id.settingsFragment, again.navController.currentDestination?.id)
        // isLightTheme resolves to 0 under a dark theme; the restarted activity must also reopen
        // on settings with the switch still checked.
        val light = android.util.TypedValue().also { again.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, it, true) }
        assertEquals(0, light.data)
        assertTrue(again.findViewById<android.widget.CompoundButton>(R.id.settings_night_theme_switch)!!.isChecked)
    }

    @Test
    fun logOutAndBackIn() {
        // The nanoTime suffix gives each run a new address on the shared server.
        val email = "ann${System.nanoTime()}@example.com"
        start.submit("Ann", email, "secret1")
        settings()
        tap(activity.getString(R.string.log_out))
        // The token is cleared before the restart, so the new activity opens on auth.
        assertNull(SharedPrefs.token)
        val again = restarted()
        assertEquals(R.id.authFragment, again.navController.currentDestination?.id)
        // The restarted activity is used directly, since start.activity is the finished one;
        // start.settle still idles the shared main looper.
        again.findViewById<TextInputLayout>(R.id.auth_email_edit_text)!!.editText!!.setText(email)
        again.findViewById<TextInputLayout>(R.id.auth_password_edit_text)!!.editText!!.setText("secret1")
        again.findViewById<TextView>(R.id.auth_button)!!.performClick()
        start.settle()
        assertEquals(R.id.subjectListFragment, again.navController.currentDestination?.id)
        assertNotNull(SharedPrefs.token)
    }

    @Test
    fun deleteTheAccountAfterConfirming() {
        val email = "ann${System.nanoTime()}@example.com"
        start.submit("Ann", email, "secret1")
        settings()
        tap(activity.getString(R.string.delete_account))
        tap(activity.getString(R.string.delete_account_dialog_ok))
        assertNull(SharedPrefs.token)
        // Unlike log-out, deleting the account starts no new activity: the same activity navigates
        // to auth.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(R.id.authFragment, start.destination())
        // The name field is shown, so auth is back in sign-up mode.
        assertTrue(view<TextInputLayout>(R.id.auth_name_edit_text).isShown)
        // Signing in with the old credentials now gets an API error from the server, so the
        // account is gone there too.
        assertTrue(runBlocking { UserRepository.userSingIn(email, "secret1") } is Resource.MivoDexError.ApiError)
    }
}
