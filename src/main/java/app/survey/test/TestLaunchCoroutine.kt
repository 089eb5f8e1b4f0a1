/*
 * Starts three coroutines in this scope. Each collects one view model stream into a navigation
 * collector whose type code picks the handling: 0 for events, 1 for the question list and 2 for
 * results.
 */
package app.survey.test

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.survey.TestFragment

// Each view model stream is collected only while the fragment is resumed
fun CoroutineScope.launchTestCoroutines(fragment: TestFragment) {
    launch {
        fragment.viewModel.eventChannel.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(TestNavigationCollector(fragment, 0))
    }
    launch {
        fragment.viewModel.questionsState.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(TestNavigationCollector(fragment, 1))
    }
    launch {
        // Code 2 reaches the collector's else branch, which feeds the answer-number adapter.
        fragment.viewModel.resultsState.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(TestNavigationCollector(fragment, 2))
    }
}
