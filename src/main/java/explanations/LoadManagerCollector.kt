/*
 * Collects the view model's load manager flow only while the fragment is at least resumed, passing
 * each value to a StateCollector with kind 10.
 */
package explanations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.ui.screens.explanations.TeacherExplanationContentFragment

public class LoadManagerCollector(private val fragment: TeacherExplanationContentFragment) {
    public suspend fun collectLoadManager(scope: CoroutineScope) {
        // Upstream collection stops when the fragment drops below RESUMED and starts again when it
        // comes back.
        fragment.viewModel.loadManagerDelegate.flow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(StateCollector(fragment, 10))
    }
}
