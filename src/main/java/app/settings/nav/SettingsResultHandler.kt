/*
 * Observer callback for settings: action 0 treats the value as a loading flag and shows or
 * dismisses the full-screen progress, and any other action unwraps a one-shot Event holding a
 * dialog model and its click handler.
 */
package app.settings.nav

import app.common.Event
import ua.com.mivodex.models.SimpleDialogModel
import dialog.ActionEvent as DialogClick
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class SettingsResultHandler(
    private val fragment: SettingsFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // The cast throws if action 0 receives null or anything other than a Boolean.
                val loading = p1 as Boolean
                if (loading) {
                    fragment.showFullScreenProgress()
                } else {
                    fragment.dismissProgressDialogs()
                }
            }
            else -> {
                ((p1 as Event<*>).getContentIfNotHandled() as Pair<SimpleDialogModel, (DialogClick) -> Unit>?)?.let { dialog ->
                    fragment.dismissProgressDialogs()
                    // Progress is dismissed before the dialog appears; an Event whose content was
                    // already handled yields null, so a repeated delivery shows no second dialog.
                    fragment.showDialog(dialog)
                }
            }
        }
    }
}
