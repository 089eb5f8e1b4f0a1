/*
 * Starts a coroutine in the receiver scope that passes the dialog's ad state to a StateCollector.
 * Collection runs only while the dialog's lifecycle is at least STARTED.
 */
package app.survey.explanation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.dialogs.explanation.TeacherExplanationDialog

internal fun CoroutineScope.launchCollectorContinuation(dialog: TeacherExplanationDialog) {
    launch {
        // If the view model has no purchaseHelper, the safe-call chain stops at null and the
        // coroutine ends without collecting anything.
        dialog.viewModel.purchaseHelper?.adState?.asStateFlow()
            ?.flowWithLifecycle(dialog.lifecycle, Lifecycle.State.STARTED)
            ?.collect(
                StateCollector(dialog),
            )
    }
}
