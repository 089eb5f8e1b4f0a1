package app.settings.nav

import kotlinx.coroutines.launch
import ua.com.mivodex.ui.dialogs.DialogClick
import dialog.MainActionButtonClick
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class DeleteAccountDialogHandler(
    private val fragment: SettingsFragment,
) : (DialogClick) -> Unit {
    override fun invoke(p0: DialogClick) {
        // Only the main action button deletes; every other click does nothing.
        if (p0 is MainActionButtonClick) {
            val viewModel = fragment.viewModel
            // Logout happens before the deletion request is launched, not after it completes.
            viewModel.logout()
            viewModel.coroutineScope.launch { DeleteAccountCoroutine(viewModel).run() }
        }
    }
}
