/*
 * Checks which field error validateCredentials reports by collecting the view model's events
 * around a single call. check returns the boolean result paired with the first event, or with null
 * if no event arrived.
 */
package app.auth

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up / sign-in field checks: email first, then password, then the name (sign-up only). */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private fun check(name: String?, password: String, email: String, signIn: Boolean): Pair<Boolean, Any?> {
        val viewModel = AuthViewModel()
        val events = mutableListOf<Any?>()
        // Unconfined starts collecting at once, before validateCredentials emits. Idling the main
        // looper then runs anything the view model posted, before the job is cancelled.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { events.add(it) } }
        val valid = viewModel.validateCredentials(name, password, email, signIn)
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        return valid to events.firstOrNull()
    }

    @Test
    fun eachFailedCheckReportsItsField() {
        // Both email and password are bad here, yet the email event is expected, which pins the
        // order of the checks.
        assertEquals(false to AuthCheckEmail.INSTANCE, check("Ann", "", "not-an-email", false))
        assertEquals(false to AuthCheckPassword.INSTANCE, check("Ann", "", "ann@example.com", false))
        assertEquals(false to AuthCheckName.INSTANCE, check("", "secret", "ann@example.com", false))
    }

    @Test
    fun signInNeedsNoName() {
        assertEquals(true to null, check(null, "secret", "ann@example.com", true))
    }
}
