/*
 * Each test signs up a new user and shows the profile settings screen at its place in the
 * navigation graph under the profile tab. The tests cover saving a new name and avatar to the
 * server, refusing a blank name, building an edit request with unchanged fields left null, and
 * what the photo sheet's two rows start. Host.settle idles the main looper until a condition
 * holds, and fails after 100 rounds of 50 ms.
 */
package ua.com.mivodex.account

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.net.Uri
import app.profile.ProfileValidationError
import dialog.AddPhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment

/** Editing the profile: fields, photo and the save on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private lateinit var screen: SettingsProfileFragment
    private lateinit var nav: androidx.navigation.NavController

    @Before
    fun open() {
        Host.signUp()
        // The controller goes to the profile tab and then to the settings screen, so a save can
        // navigate back to profileFragment.
        Host.show(SettingsProfileFragment(), R.id.nav_profile, R.id.to_settingsProfileFragment).let { (f, n) -> screen = f; nav = n }
    }

    @Test
    fun aNewNameAndPhotoAreSavedAndTheScreenGoesBackToTheProfile() {
        val binding = screen.binding!!
        // Save stays disabled until a field changes.
        assertEquals(false, binding.saveProfile.isEnabled)
        binding.nameEdit.setText("Bob")
        assertTrue(binding.saveProfile.isEnabled)
        // The avatar is set through the view model with an 8 by 8 bitmap and an empty Uri, which
        // skips the photo picker.
        screen.viewModel.updateAvatar(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Uri.EMPTY)
        binding.saveProfile.performClick()
        // The save goes to the server, and the test waits for the navigation back to the profile
        // before checking the stored values.
        Host.settle { nav.currentDestination?.id == R.id.profileFragment }
        assertEquals("Bob", SharedPrefs.name)
        // The stored avatar is a URL on the replacement server, so the photo was uploaded there.
        assertTrue(SharedPrefs.avatar!!.startsWith(TestServer.url))
    }

    @Test
    fun anEmptyNameIsRefused() {
        val binding = screen.binding!!
        // A name of only spaces counts as empty.
        binding.nameEdit.setText("  ")
        binding.saveProfile.performClick()
        Host.settle { binding.nameInputLayout.isErrorEnabled }
        assertEquals(screen.getString(ProfileValidationError.NameEmptyValidationError.errorResId), binding.nameInputLayout.error)
        // After the refusal, the stored name is still the one from sign-up, and the screen doesn't
        // navigate.
        assertEquals("Ann", SharedPrefs.name)
        assertEquals(R.id.settingsProfileFragment, nav.currentDestination?.id)
    }

    @Test
    fun unchangedFieldsAreLeftOutOfTheRequest() {
        screen.viewModel.fillEditRequest(email = SharedPrefs.email, name = "Bob", bio = "")
        val request = screen.viewModel.editRequest!!
        // The email equal to the stored one comes back null, the new name is kept, the nickname
        // that wasn't passed stays null, and the empty bio is kept as "".
        assertEquals(listOf(null, "Bob", null, ""), listOf(request.email, request.name, request.nickname, request.bio))
    }

    @Test
    fun theCameraRowAsksForTheCameraAndTheGalleryRowOpensTheGallery() {
        screen.binding!!.profileImage.performClick()
        // A condition that is always true gives one idle pass, enough for the bottom sheet to be
        // added.
        Host.settle { true }
        val sheet = screen.childFragmentManager.findFragmentByTag("AddPhotoBottomDialog") as AddPhotoDialog
        sheet.binding!!.makePhoto.performClick()
        val activity = shadowOf(screen.requireActivity())
        // Tapping the camera row requests only the CAMERA permission.
        val asked = activity.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Granted: the camera is asked for a photo into a file this app's FileProvider shares.
        screen.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val camera = activity.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The output Uri's authority is the app's FileProvider, so the camera writes into a file
        // the app shares.
        assertEquals("ua.com.mivodex.provider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        // The sheet is opened again and looked up anew before the gallery row is tapped.
        screen.binding!!.profileImage.performClick()
        Host.settle { true }
        (screen.childFragmentManager.findFragmentByTag("AddPhotoBottomDialog") as AddPhotoDialog).binding!!.pickFromGallery.performClick()
        // The gallery row starts a GET_CONTENT intent for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, activity.nextStartedActivityForResult.intent.action)
    }
}
