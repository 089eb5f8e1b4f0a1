/*
 * Starts two coroutines in the receiver scope, each collecting one flow of the fragment's details
 * view model only while the fragment is at least RESUMED: progress states go to a kind 0 collector
 * and survey events to a kind 1 collector.
 */
package app.survey.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.subject.details.SubjectDetailsFragment

fun CoroutineScope.observeSubjectAndSurveyStates(fragment: SubjectDetailsFragment) {
    launch {
        fragment.detailsViewModel.progress
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(SubjectStateCollector(fragment, 0))
    }
    launch {
        fragment.detailsViewModel.events
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(SubjectStateCollector(fragment, 1))
    }
}
