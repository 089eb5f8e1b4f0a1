/*
 * Shows or hides a fragment's progress view. Kind 0 casts the receiver to AuthFragment and other
 * kinds cast it to ResetPasswordFragment, so a mismatched receiver throws. A null binding or
 * progress view does nothing.
 */
package app.auth

import grpc.internal.setVisible
import ua.com.mivodex.ui.screens.auth.AuthFragment
import ua.com.mivodex.ui.screens.auth.ResetPasswordFragment

class ProgressVisibilityHandler(private val receiver: Any, private val kind: Int) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    when (kind) {
      0 -> {
        val f = receiver as AuthFragment
        f.binding?.progress?.setVisible(visible, true)
      }

      else -> {
        val f = receiver as ResetPasswordFragment
        f.binding?.progress?.setVisible(visible, true)
      }
    }
  }
}
