/*
 * Passes the auth view model's events through p0_2.f with the fragment lifecycle and RESUMED, then
 * collects them into StateCollector with code 3.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.assetpacks.p0_2
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.auth.AuthFragment

class AuthStateCollector(private val fragment: AuthFragment) {
  suspend operator fun invoke() {
    p0_2.f(fragment.viewModel.events, fragment.lifecycle, Lifecycle.State.RESUMED).collect(StateCollector(fragment, 3))
  }
}
