/*
 * Suspends while collecting the dialog view model's events, delivering them to a StateCollector
 * only while the dialog is at least resumed.
 */
package app.cards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import ua.com.mivodex.ui.dialogs.error.ErrorFoundDialog

suspend fun collectErrorFound(
  dialog: ErrorFoundDialog,
) {
  val noResult = ErrorFoundDialog.NO_RESULT
  val viewModel = dialog.viewModel3.value
  viewModel.events.flowWithLifecycle(dialog.lifecycle, Lifecycle.State.RESUMED)
    .collect(StateCollector(dialog, 0))
}
