/*
 * Passes the view model's events to a StateCollector built with the fragment and 12.
 * flowWithLifecycle stops collecting when the fragment drops below RESUMED and starts again when
 * it resumes, so events are never handled while the fragment is paused.
 */
package app.subject.sections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment

/** Collects the view model's events while the fragment is resumed. */
internal suspend fun collectSectionsLifecycle(fragment: SectionsFragment) {
    val viewModel = fragment.viewModel
    val lifecycle = fragment.lifecycle
    val flow = viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
    flow.collect(StateCollector(fragment, 12))
}
