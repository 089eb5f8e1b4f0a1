/*
 * Handles the auth screen's button clicks, and the action code given at construction picks the
 * behaviour: 0 submits the form, 1 starts Google sign-in with request code 1111, and any other
 * value navigates to the reset-password screen. On submit, the fragment's isSignUp flag chooses
 * sign-in (email and password) or sign-up (name too). Trimmed input passes validateCredentials
 * before loading is shown and the request coroutine is launched on the view model's scope.
 */
package app.auth

import android.view.View
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.util.hideKeyboard
import app.util.getTrimmedText
import app.internal.x_2
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.auth.AuthFragment

class AuthClickListener(private val fragment: AuthFragment, private val action: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        // Nothing happens when the binding is null.
        fragment.binding?.run {
          if (!fragment.isSignUp) {
            val viewModel = fragment.viewModel
            val email = authEmailEditText.getTrimmedText()
            val pwd = authPasswordEditText.getTrimmedText()
            // Arguments go in the order name, password, email, and sign-in passes null for the
            // name.
            if (viewModel.validateCredentials(null, pwd, email, true)) {
              viewModel.showLoading()
              viewModel.scope.launch {
                signInCoroutine(email, pwd, viewModel)
              }
            }
            // Runs whether or not validation passed, so the keyboard closes even when the input is
            // rejected.
            hideKeyboard(fragment.requireContext(), authPasswordEditText, authEmailEditText)
          } else {
            val viewModel = fragment.viewModel
            val name = authNameEditText.getTrimmedText()
            val email = authEmailEditText.getTrimmedText()
            val pwd = authPasswordEditText.getTrimmedText()
            if (viewModel.validateCredentials(name, pwd, email, false)) {
              viewModel.showLoading()
              viewModel.scope.launch {
                signUpCoroutine(name, email, pwd, viewModel)
              }
            }
            hideKeyboard(fragment.requireContext(), authNameEditText, authEmailEditText, authPasswordEditText)
          }
        }
      }

      1 -> {
        fragment.startActivityForResult(
          fragment.googleSignInClient.signInIntent,
          1111,
        )
      }

      else -> {
        x_2.L(fragment, ActionDirections(R.id.action_authFragment_to_resetPasswordFragment))
      }
    }
  }
}
