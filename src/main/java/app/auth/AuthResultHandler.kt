package app.auth

import app.tracking.EventTracker
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import ua.com.mivodex.models.response.TokenData

/** Kind 0 handles a loaded user, kinds 1 to 3 handle the token of a finished authorization. */
class AuthResultHandler(private val viewModel: AuthViewModel, private val kind: Int) : (Any) -> Unit {
  override fun invoke(result: Any) {
    when (kind) {
      // Kind 0 ignores the result value.
      0 -> {
        viewModel.emitEvent(UserOpted.INSTANCE)
        // In-app messages are allowed again once the user is loaded.
        Firebase.inAppMessaging.setMessagesSuppressed(false)
      }

      1 -> {
        // Google authorization logs both an auth event and completed registration.
        EventTracker.logEvent(
          "auth",
          mapOf("auth_type" to "google_auth"),
        )
        EventTracker.logRegistrationComplete()
        // Kinds 1 to 3 need a TokenData result, otherwise the cast throws.
        AuthViewModel.onTokenReceived(viewModel, result as TokenData)
      }

      2 -> {
        // Kinds 2 and 3 differ only in the flag passed to logAuthEvent.
        EventTracker.logAuthEvent(true)
        AuthViewModel.onTokenReceived(viewModel, result as TokenData)
      }

      else -> {
        EventTracker.logAuthEvent(false)
        AuthViewModel.onTokenReceived(viewModel, result as TokenData)
      }
    }
  }
}
