/*
 * Handles clicks in the delete-account dialog: only the main action button acts, showing loading
 * at once and starting DeleteAccountCoroutine in the view model's scope.
 */
package app.settings.nav

import kotlinx.coroutines.launch
import dialog.ActionEvent as DialogClick
import androidx.lifecycle.viewModelScope
import dialog.MainActionButtonClick
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class DeleteAccountDialogHandler(
    private val fragment: SettingsFragment,
) : (DialogClick) -> Unit {
    override fun invoke(p0: DialogClick) {
        if (p0 is MainActionButtonClick) {
            val viewModel = fragment.viewModel
            // The request needs the session, so the logout follows the deletion (SettingsFragment.goAuth).
            viewModel.showLoading()
            // Launching in viewModelScope keeps the request running after the dialog closes; it is
            // cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch { DeleteAccountCoroutine(viewModel).run() }
        }
    }
}
